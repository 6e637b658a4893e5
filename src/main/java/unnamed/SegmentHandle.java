package unnamed;

/**
 * Link to a segment of a segmented queue.
 */
public interface SegmentHandle {
}
