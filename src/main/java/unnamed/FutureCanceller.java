package unnamed;

import java.util.concurrent.Future;

/**
 * Cancellation handler that cancels a scheduled future (kind 0 leaves a running task alone).
 */
public final class FutureCanceller extends CancellableJob {
    public final Future<?> future;
    public final int kind;

    public FutureCanceller(Future<?> future, int kind) {
        this.future = future;
        this.kind = kind;
    }

    @Override
    public void cancel(Throwable cause) {
        future.cancel(kind != 0);
    }

    @Override
    public String toString() {
        return "CancelFutureOnCancel[" + future + "]";
    }
}
