package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs tasks on another dispatcher with at most parallelism of them running at once.
 */
public final class LimitedDispatcher extends CoroutineDispatcherBase {
    public final CoroutineDispatcherBase dispatcher;
    public final int parallelism;
    public final String name;
    private final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();
    private final AtomicInteger running = new AtomicInteger();

    public LimitedDispatcher(CoroutineDispatcherBase dispatcher, int parallelism, String name) {
        this.dispatcher = dispatcher;
        this.parallelism = parallelism;
        this.name = name;
    }

    @Override
    public void dispatchTask(CoroutineContextElement context, Runnable block) {
        queue.add(block);
        if (running.incrementAndGet() > parallelism) {
            running.decrementAndGet();
            return;
        }
        dispatcher.dispatchTask(this, this::drain);
    }

    private void drain() {
        while (true) {
            Runnable task;
            while ((task = queue.poll()) != null) {
                try {
                    task.run();
                } catch (Throwable e) {
                    Thread current = Thread.currentThread();
                    current.getUncaughtExceptionHandler().uncaughtException(current, e);
                }
            }
            running.decrementAndGet();
            if (queue.isEmpty()) {
                return;
            }
            if (running.incrementAndGet() > parallelism) {
                running.decrementAndGet();
                return;
            }
        }
    }

    @Override
    public String toString() {
        return name != null ? name : dispatcher + ".limitedParallelism(" + parallelism + ")";
    }
}
