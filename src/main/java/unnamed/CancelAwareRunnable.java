package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Marks shared work as finished (kind 0) so a queued task can tell it is no longer needed. */
public final class CancelAwareRunnable implements Runnable {
    public final AtomicBoolean cancelled;
    public final int kind;

    public CancelAwareRunnable(AtomicBoolean cancelled, int kind) {
        this.cancelled = cancelled;
        this.kind = kind;
    }

    @Override
    public void run() {
        cancelled.set(true);
    }
}
