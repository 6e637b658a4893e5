/*
 * Wraps each submitted task in a TrackedTask that holds this executor and queues waiting tasks
 * without limit. close shuts the executor down and blocks until every task has finished, unless it
 * is the common pool.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Single-thread executor whose core thread times out after a minute of idleness.
 */
public final class SingleThreadExecutor extends ThreadPoolExecutor implements AutoCloseable {

    public final ConfigProvider config;

    public SingleThreadExecutor(ConfigProvider config) {
        super(
                1,
                1,
                1L,
                TimeUnit.MINUTES,
                new LinkedBlockingQueue());
        this.config = config;
        this.setThreadFactory(new ThreadFactoryImpl());
        // Without this, the single core thread would never exit; with it, the one-minute
        // keep-alive applies to that thread too.
        this.allowCoreThreadTimeOut(true);
    }

    public void close() {
        // Waits in one-day slices until termination. The first interrupt escalates to shutdownNow
        // and later ones are ignored, and the interrupt flag is restored at the end so the caller
        // still sees it.
        if ((ExecutorService) this != ForkJoinPool.commonPool()) {
            boolean terminated = this.isTerminated();
            if (!terminated) {
                this.shutdown();
                boolean interruptedOnce = false;

                while (!terminated) {
                    try {
                        terminated = this.awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        if (!interruptedOnce) {
                            this.shutdownNow();
                            interruptedOnce = true;
                        }
                    }
                }

                if (interruptedOnce) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    /**
     * Overriding this makes submit return TrackedTask instances instead of plain FutureTasks.
     */
    public RunnableFuture newTaskFor(Runnable runnable, Object value) {
        var futureTask = new TrackedTask(this, runnable, value);
        return futureTask;
    }
}
