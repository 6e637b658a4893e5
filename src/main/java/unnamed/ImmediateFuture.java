/*
 * A future that is already complete with null, shared as NULL_FUTURE.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/** A future already done with a null value; listeners run at once on their executor. */
public final class ImmediateFuture implements ListenableFuture<Object> {
    public static final ImmediateFuture NULL_FUTURE = new ImmediateFuture();

    @Override
    public void addListener(Runnable listener, Executor executor) {
        // Since the future is already done, the listener is handed to its executor at once rather
        // than queued.
        executor.execute(listener);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // A completed future cannot be cancelled, so this always reports false.
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return true;
    }

    @Override
    public Object get() {
        return null;
    }

    @Override
    public Object get(long timeout, TimeUnit unit) {
        // Returns null at once; the timeout is never waited on.
        return null;
    }
}
