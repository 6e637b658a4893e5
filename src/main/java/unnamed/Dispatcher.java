package unnamed;

/**
 * Runs the work that was scheduled on it.
 */
public interface Dispatcher {
    void dispatch();
}
