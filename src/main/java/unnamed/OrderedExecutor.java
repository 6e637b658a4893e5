/*
 * Serializes tasks onto a backing executor: execute queues a wrapped task, and only one wrapped
 * task is handed to the backing executor at a time. Each finished task pulls the next one from the
 * queue.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs its tasks one at a time, in order, on a backing executor.
 */
public final class OrderedExecutor implements Executor {
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private final Executor backing;
    private Runnable active;

    public OrderedExecutor(Executor backing) {
        this.backing = backing;
    }

    @Override
    public synchronized void execute(Runnable task) {
        tasks.add(() -> {
            try {
                task.run();
            } finally {
                // Running scheduleNext in finally keeps the queue moving even when a task throws.
                scheduleNext();
            }
        });
        // With A running, B waits in the queue; when A ends, scheduleNext submits B. An empty
        // queue leaves active null, so the next execute starts at once.
        if (active == null) {
            scheduleNext();
        }
    }

    private synchronized void scheduleNext() {
        active = tasks.poll();
        if (active != null) {
            backing.execute(active);
        }
    }
}
