/*
 * Adapts a Callable into a runnable future: run delegates to the RunnerTask held in sync, the get
 * methods wait through the base class, and sync is cleared after running or completion. When the
 * stored value marks a cancellation with interruption, done swaps the runner's thread for a
 * blocker, interrupts that thread, marks the runner DONE and unparks the thread if it had parked.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.locks.LockSupport;

/**
 * Future task wrapper.
 * Provides a future view for a running or completed task.
 */
public final class TaskFuture extends BaseFuture implements RunnableFuture, ListenableResult {

    public volatile RunnerTask sync;

    // The runner is set afterwards.
    public TaskFuture() {
    }

    public TaskFuture(Callable task) {
        sync = new RunnerTask(this, task);
    }

    public Object get() throws InterruptedException {
        return awaitValue();
    }

    public Object get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        return awaitValue(timeout, unit);
    }

    /**
     * Interrupts the running thread when the task was cancelled with interruption.
     */
    @Override
    public void done() {
        Object result = value;
        if (result instanceof CancelledValue && ((CancelledValue) result).interrupted) {
            RunnerTask localSync = sync;
            if (localSync != null) {
                Runnable runnable = (Runnable) localSync.get();
                if (runnable instanceof Thread) {
                    InterruptBlocker waiter = new InterruptBlocker(localSync);
                    InterruptBlocker.setOwner(waiter, Thread.currentThread());
                    do {
                        // The interrupt happens only if this compare-and-set replaces the thread;
                        // the loop retries while the runner slot still holds that same thread.
                        if (localSync.compareAndSet(runnable, waiter)) {
                            try {
                                ((Thread) runnable).interrupt();
                            } finally {
                                // If the runner recorded PARKED in the meantime, it is woken with
                                // unpark after DONE is set.
                                Runnable cleared = (Runnable) localSync.getAndSet(RunnerTask.DONE);
                                if (cleared == RunnerTask.PARKED)
                                    LockSupport.unpark(((Thread) runnable));
                            }
                            break;
                        }
                    } while (localSync.get() == runnable);
                }
            }
        }
        sync = null;
    }

    public void run() {
        RunnerTask localSync = sync;
        if (localSync != null)
            localSync.run();
        // Clearing sync after running releases the runner and makes describe fall back to the base
        // description.
        sync = null;
    }

    public boolean isCancelled() {
        return value instanceof CancelledValue;
    }

    @Override
    public String describe() {
        RunnerTask localSync = sync;
        if (localSync != null)
            return "task=[" + localSync + "]";
        else
            return super.describe();
    }
}
