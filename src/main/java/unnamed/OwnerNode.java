package unnamed;

/** A node that can ask its owner view to update. */
public interface OwnerNode {
}
