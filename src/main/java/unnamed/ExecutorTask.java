package unnamed;

/**
 * A task queued on an executor.
 */
public interface ExecutorTask extends Runnable {
}
