package unnamed;

/**
 * Hands drag events on to the callbacks it was made for.
 */
public final class DragDispatcher {
    public final DragCallbacks callbacks;

    public DragDispatcher(DragCallbacks callbacks) {
        this.callbacks = callbacks;
    }
}
