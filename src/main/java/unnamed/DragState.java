package unnamed;

/**
 * The drag and drop state of a view tree: whether a drag is over it, where it last was, and when
 * it began.
 */
public final class DragState extends DragAndDropTargetNode {
    public long timestamp;
    public boolean entered;
    public MediaStoreManager lastEvent;

    public void onDragEntered() {
        entered = true;
    }

    public void onDragLocation(MediaStoreManager event) {
        lastEvent = event;
    }

    public void onDragExited() {
        entered = false;
    }

    public void reset() {
        entered = false;
        lastEvent = null;
    }

    /** Ends the drag; true when it was dropped while over the tree. */
    public boolean onDrop() {
        boolean accepted = entered;
        reset();
        return accepted;
    }
}
