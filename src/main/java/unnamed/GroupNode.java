package unnamed;

/**
 * A group of a slot table seen from outside.
 */
public interface GroupNode {
}
