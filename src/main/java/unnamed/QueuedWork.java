package unnamed;

import java.util.ArrayDeque;

/** Work handed over to run later, in order, on the thread that calls process(). */
public final class QueuedWork {
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();

    public QueuedWork(Runnable... work) {
        for (Runnable runnable : work) {
            queue.add(runnable);
        }
    }

    public void process() {
        Runnable next;
        while (true) {
            synchronized (queue) {
                next = queue.poll();
            }
            if (next == null) {
                return;
            }
            next.run();
        }
    }
}
