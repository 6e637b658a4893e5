/*
 * Tree node with a key and a depth equal to the index it was given. It never has a parent, so it
 * always acts as a root.
 */
package unnamed;

public class KeyedNode implements TreeNode {
    public final int index;
    public final Object key;

    public KeyedNode(Object key, int index) {
        this.key = key;
        this.index = index;
    }

    @Override
    public TreeNode getParent() {
        return null;
    }

    @Override
    public final int getDepth() {
        return this.index;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }
}
