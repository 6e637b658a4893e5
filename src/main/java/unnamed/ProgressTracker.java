package unnamed;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicReference;

/** Tracks a runner's work: whether it is running, and the start times of its tasks. */
public class ProgressTracker {
    public final Object lock = new Object();
    public boolean running;
    public final Metrics metrics = new Metrics();
    public final TaskRunner runner;

    public ProgressTracker(TaskRunner runner) {
        this.runner = runner;
    }

    /** The start times of the tasks. */
    public static final class Metrics {
        public final AtomicReference<Queue<Long>> timestamps = new AtomicReference<>(new ConcurrentLinkedQueue<>());
    }
}
