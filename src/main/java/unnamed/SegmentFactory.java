package unnamed;

/**
 * Makes the segments and entries of a ConcurrentCache2 for one key strength.
 */
public interface SegmentFactory {
    ConcurrentSegment newSegment(ConcurrentCache2 map, int initialCapacity);

    TreeNode newEntry(ConcurrentSegment segment, Object key, int hash, TreeNode next);

    /** A copy of entry linked to next, or null when its key has been collected. */
    TreeNode copyEntry(ConcurrentSegment segment, TreeNode entry, TreeNode next);

    void setValue(ConcurrentSegment segment, TreeNode entry, Object value);
}
