package unnamed;

import java.io.Closeable;
import java.util.concurrent.Executor;

/**
 * Dispatcher backed by an executor; closing shuts the executor down.
 */
public abstract class ExecutorDispatcherBase extends CoroutineDispatcherBase implements Closeable {
    public abstract Executor getExecutor();

    @Override
    public abstract void close();

    @Override
    public void dispatchTask(CoroutineContextElement context, Runnable block) {
        dispatch(context, block);
    }
}
