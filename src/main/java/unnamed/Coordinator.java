package unnamed;

/**
 * The coordinates of one layer of a layout node: its node, its parent layer, its lookahead layer, its tail
 * node, and positions relative to other coordinates.
 */
public abstract class Coordinator implements LayoutCoordinates {
    public Coordinator parent;
    public LayoutNode layoutNode;

    public abstract LookaheadLayer getLookaheadLayer();

    public abstract ComposeModifierNode getTailNode();

    /** Marks these coordinates as read, so later placement changes are reported. */
    public abstract void onCoordinatesUsed();

    public abstract Coordinator findCommonAncestor(Coordinator other);
}
