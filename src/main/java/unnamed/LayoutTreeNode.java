package unnamed;

/** A layout node: its coordinates (a0), its root node (d0) and the root's coordinates E. */
public abstract class LayoutTreeNode {
    public LayoutCoordinates2 E;

    public abstract LayoutCoordinates2 a0();

    public abstract LayoutTreeNode d0();
}
