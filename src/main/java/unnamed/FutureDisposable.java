/*
 * Lets a scheduled future be released through the Disposable interface.
 */
package unnamed;

import java.util.concurrent.Future;

/**
 * Disposing cancels the scheduled future.
 */
public final class FutureDisposable implements Disposable {
    public final Future<?> future;

    public FutureDisposable(Future<?> future) {
        this.future = future;
    }

    @Override
    public void dispose() {
        // Passing false means a task that is already running is not interrupted, though the future
        // is still marked cancelled.
        future.cancel(false);
    }

    @Override
    public String toString() {
        return "DisposableFutureHandle[" + future + "]";
    }
}
