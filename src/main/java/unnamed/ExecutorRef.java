package unnamed;

import java.util.concurrent.Executor;

/**
 * An executor handed to the components that need one.
 */
public final class ExecutorRef implements Executor {
    private final Executor executor;

    public ExecutorRef(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
