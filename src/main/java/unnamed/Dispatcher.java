package unnamed;

/**
 * Runs the work that was scheduled on it.
 */
public interface Dispatcher {
    void dispatch();

    /** Runs one task handed to it, here on the caller's thread. */
    default void dispatch(Runnable task) {
        task.run();
    }
}
