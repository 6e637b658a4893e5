package unnamed;

/**
 * Node a descriptor wrapper holds.
 */
public interface WrappedNode {
}
