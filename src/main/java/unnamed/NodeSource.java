package unnamed;

/**
 * Holder of a descriptor node.
 */
public interface NodeSource {
    WrappedNode getNode();
}
