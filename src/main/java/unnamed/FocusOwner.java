package unnamed;

/**
 * Owns the focus of a composed view tree.
 */
public interface FocusOwner {
}
