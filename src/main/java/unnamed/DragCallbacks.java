package unnamed;

/**
 * Receives the drag and drop events of a view.
 */
public interface DragCallbacks {
}
