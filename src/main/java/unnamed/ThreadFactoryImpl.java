package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes the daemon worker threads of a SingleThreadExecutor, numbered in order.
 */
public final class ThreadFactoryImpl implements ThreadFactory {
    private final AtomicInteger count = new AtomicInteger();

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "single-thread-" + count.incrementAndGet());
        thread.setDaemon(true);
        return thread;
    }
}
