package unnamed;

/**
 * A node of the layout tree: whether it is placed, and the owner it is attached to.
 */
public interface LayoutItem {
    boolean isPlaced();

    Object getOwner();
}
