package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * Deferred values awaited together, with the count of those not yet complete.
 */
public final class AwaitGroup {
    public static final AtomicIntegerFieldUpdater pendingCountUpdater = AtomicIntegerFieldUpdater.newUpdater(AwaitGroup.class, "pendingCount");

    public final FlaggedInterface[] deferreds;
    private volatile int pendingCount;

    public AwaitGroup(FlaggedInterface[] deferreds) {
        this.deferreds = deferreds;
        this.pendingCount = deferreds.length;
    }
}
