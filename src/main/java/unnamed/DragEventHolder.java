package unnamed;

/**
 * Wraps a platform drag event.
 */
public final class DragEventHolder {
    public final Object event;

    public DragEventHolder(Object event) {
        this.event = event;
    }
}
