/*
 * Creates named threads whose body is a TaskRunnable4 built from this factory and the task, so
 * that runnable can read the priority and policy held here.
 */
package unnamed;

import android.os.StrictMode;

import java.util.concurrent.ThreadFactory;

/**
 * Makes threads that run their task at the given process priority and strict-mode policy.
 */
public final class PriorityThreadFactory implements ThreadFactory {
    public final String prefix;
    public final int threadPriority;
    public final StrictMode.ThreadPolicy threadPolicy;
    private int count;

    public PriorityThreadFactory(String prefix, int threadPriority, StrictMode.ThreadPolicy threadPolicy) {
        this.prefix = prefix;
        this.threadPriority = threadPriority;
        this.threadPolicy = threadPolicy;
    }

    @Override
    public synchronized Thread newThread(Runnable task) {
        // synchronized keeps the counter exact under concurrent calls: with prefix "Worker" the
        // threads are named "Worker Thread #1", "Worker Thread #2", and so on.
        return new Thread(new TaskRunnable4(25, this, task), prefix + " Thread #" + (++count));
    }
}
