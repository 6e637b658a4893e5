package unnamed;

/**
 * A node whose view translations are merged in.
 */
public interface MergeTarget {
}
