package unnamed;

/**
 * An entry of a segment's hash chain: the key, its spread hash (getDepth) and the next entry
 * (getParent).
 */
public interface TreeNode extends CacheEntry {
    TreeNode getParent();

    int getDepth();

    @Override
    Object getKey();

    @Override
    default CacheEntry getNext() {
        return getParent();
    }
}
