/*
 * Walks a linked chain of segments forward to the first one whose id is at least the requested id
 * and that is not removed. Missing successors are created with createSegment and linked in. If the
 * chain ends in the CLOSED marker, that marker is returned instead of a segment.
 */
package unnamed;

public abstract class SegmentFinder {
    public static final SettingsConfig CLOSED = new SettingsConfig("CLOSED", 13);

    public static final Object findSegment(SegmentNode segment, long id, SuspendBlock createSegment) {
        while (true) {
            if (segment.id < id || segment.isRemoved()) {
                Object next = segment.getNext();
                SettingsConfig closed = CLOSED;
                if (next == closed) {
                    return closed;
                }
                SegmentNode next2 = (SegmentNode) ((SegmentHandle) next);
                if (next2 == null) {
                    // The new segment's id is one past the current one, so reaching id 5 from
                    // segment 3 creates 4, then 5.
                    Object newSegment = createSegment.invoke(segment.id + 1L, segment);
                    // Another thread linked a segment first; read it again
                    if (!segment.trySetNext((SegmentNode) newSegment)) {
                        continue;
                    }
                    if (segment.isRemoved()) {
                        segment.removePrev();
                    }
                    next2 = (SegmentNode) newSegment;
                }
                // The walk continues from the successor, whether it was found or just linked by
                // this thread.
                segment = next2;
            } else {
                return segment;
            }
        }
    }
}
