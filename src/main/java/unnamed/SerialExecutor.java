/*
 * Funnels tasks through a queue so that at most one drain loop runs on the delegate at a time,
 * giving first-in, first-out order with no overlap. execute enqueues the task and starts a drain
 * only when none is running. The drain polls under the queue lock until the queue is empty.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs tasks one after another, in order, on the given executor.
 */
public final class SerialExecutor implements Executor {
    public final Executor delegate;
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private boolean running;

    public SerialExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable task) {
        synchronized (queue) {
            queue.add(task);
            if (running) {
                return;
            }
            // The running flag is set under the lock, so a second caller racing here only
            // enqueues.
            running = true;
        }
        delegate.execute(this::drain);
    }

    private void drain() {
        while (true) {
            Runnable next;
            synchronized (queue) {
                next = queue.poll();
                if (next == null) {
                    running = false;
                    return;
                }
            }
            try {
                next.run();
            } catch (RuntimeException e) {
                // A throwing task schedules a fresh drain before rethrowing, so tasks still queued
                // keep running; running stays true meanwhile.
                delegate.execute(this::drain);
                throw e;
            }
        }
    }
}
