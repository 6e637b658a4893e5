package unnamed;

/**
 * Wrapper of a descriptor node; copy gives a wrapper of the same node.
 */
public abstract class NodeWrapper implements Cloneable {
    public final WrappedNode node;

    public NodeWrapper(WrappedNode node) {
        this.node = node;
    }

    public final Object copy() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
}
