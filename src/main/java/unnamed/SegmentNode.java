package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Segment of a linked list of segments with increasing ids; a segment whose slots are all
 * cleaned is removed unless it is the tail.
 */
public class SegmentNode implements SegmentHandle {
    public final long id;
    public final int slots;
    public volatile int cleanedSlots;
    private final AtomicReference<Object> next = new AtomicReference<>();
    private volatile SegmentNode prev;

    public SegmentNode(long id, SegmentNode prev, int slots) {
        this.id = id;
        this.prev = prev;
        this.slots = slots;
    }

    public Object getNext() {
        return next.get();
    }

    public boolean isRemoved() {
        return cleanedSlots >= slots && getNext() != null;
    }

    /** Links value as the next segment unless another one is already linked. */
    public boolean trySetNext(SegmentNode value) {
        return next.compareAndSet(null, value);
    }

    public void removePrev() {
        prev = null;
    }
}
