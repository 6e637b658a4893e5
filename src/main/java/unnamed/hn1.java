package unnamed;

/**
 * A task queued on an executor.
 */
public interface hn1 extends Runnable {
}
