package unnamed;

/** The layer of a laid-out node; wrappedBy is the layer around it. */
public abstract class NodeLayer implements Coordinates {
    public NodeLayer wrappedBy;

    /** The bounds of this layer in the outermost layer around it. */
    public Bounds getRootBounds() {
        return CronetHelper.findRoot(this).boundingBoxOf(this, false);
    }
}
