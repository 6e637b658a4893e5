package unnamed;

/** The layout coordinates of a node, and those of its parent. */
public interface NodeCoordinates {
    NodeCoordinates getParent();
}
