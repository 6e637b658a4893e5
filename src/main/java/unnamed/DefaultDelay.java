/*
 * Schedules delayed tasks and continuation resumptions on one shared daemon thread, so pending
 * delays never keep the JVM alive; negative delays are clamped to zero before scheduling.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Delays for dispatchers that cannot schedule: one daemon thread runs the timed tasks.
 */
public final class DefaultDelay implements DelayScheduler {
    public static final DefaultDelay INSTANCE = new DefaultDelay();

    /**
     * One thread runs the timed tasks one at a time; marking it daemon lets the process exit with
     * delays still pending.
     */
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "kotlinx.coroutines.DefaultExecutor");
        thread.setDaemon(true);
        return thread;
    });

    private DefaultDelay() {
    }

    @Override
    public Disposable runAfterDelay(long timeMillis, Runnable block, CoroutineContextElement context) {
        // Math.max turns a negative delay into zero, so -5 ms runs as soon as the thread is free;
        // the disposable wraps the returned future.
        return new FutureDisposable(timer.schedule(block, Math.max(0L, timeMillis), TimeUnit.MILLISECONDS));
    }

    @Override
    public void resumeAfterDelay(long timeMillis, ResumableContinuation continuation) {
        ScheduledFuture<?> future = timer.schedule(() -> continuation.resumeWith(Unit.INSTANCE), Math.max(0L, timeMillis), TimeUnit.MILLISECONDS);
        // The continuation gets a FutureCanceller around the scheduled future, to run if the wait
        // is cancelled before it fires.
        continuation.onCancellation(new FutureCanceller(future, 0));
    }
}
