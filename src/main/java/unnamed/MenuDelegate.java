package unnamed;

/**
 * A menu provider registered with a menu host; its manager handles a selected item first.
 */
public final class MenuDelegate {
    public final Manager manager;

    public MenuDelegate(Manager manager) {
        this.manager = manager;
    }

    /** Handles the selection, returning whether it did. */
    public interface Manager {
        boolean dispatchSelection();
    }
}
