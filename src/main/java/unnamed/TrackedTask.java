package unnamed;

import java.util.concurrent.FutureTask;

/**
 * A task of a SingleThreadExecutor, giving value once the runnable has run.
 */
public final class TrackedTask extends FutureTask {
    public final SingleThreadExecutor executor;

    public TrackedTask(SingleThreadExecutor executor, Runnable runnable, Object value) {
        super(runnable, value);
        this.executor = executor;
    }
}
