/*
 * Runs a callable at most once, guarded by a compare-and-set on the slot: the first thread to swap
 * null for itself runs the callable, and later calls return at once. Afterwards the slot moves
 * from the thread to DONE. If something else has already put an InterruptBlocker there, the runner
 * parks until the slot becomes DONE, so an interrupt aimed at it is delivered before the future is
 * completed. If the future is already done, the callable is skipped and the future is left
 * untouched.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.LockSupport;

/**
 * Runs a callable once and completes its future with the result or the failure. The slot holds
 * the running thread, so that a cancel can interrupt it; DONE once finished, PARKED while the
 * runner waits for an interrupt to be delivered.
 */
public class RunnerTask extends AtomicReference implements Runnable {
    public static final Runnable DONE = new InterruptBlocker(null);
    public static final Runnable PARKED = new InterruptBlocker(null);

    public final TaskFuture future;
    public final Callable callable;

    public RunnerTask(TaskFuture future, Callable callable) {
        this.future = future;
        this.callable = callable;
    }

    @Override
    public final void run() {
        Thread current = Thread.currentThread();
        // A repeated run, or a run after the slot was already claimed, does nothing.
        if (!compareAndSet(null, current)) {
            return;
        }
        boolean run = !future.isDone();
        Object result = null;
        Throwable failure = null;
        try {
            if (run) {
                result = callable.call();
            }
        } catch (Throwable t) {
            failure = t;
        } finally {
            // The swap fails only when the slot no longer holds this thread, which means a blocker
            // was put in to interrupt it.
            if (!compareAndSet(current, DONE)) {
                waitForInterrupt(current);
            }
            if (run) {
                if (failure == null) {
                    future.setResult(result);
                } else {
                    future.setFailure(failure);
                }
            }
        }
    }

    private void waitForInterrupt(Thread current) {
        boolean interrupted = false;
        Object state = get();
        // The loop marks the slot PARKED so whoever delivers the interrupt can see a waiter; if
        // the slot changes in between, it is re-read and the step retried, and the loop ends once
        // it reads DONE or a value that is not a blocker.
        while (state instanceof InterruptBlocker && state != DONE) {
            if (state != PARKED && !compareAndSet(state, PARKED)) {
                state = get();
                continue;
            }
            // The interrupt flag is cleared before each park so a pending interrupt cannot keep
            // waking the wait, and it is remembered so it can be raised again on exit.
            interrupted = Thread.interrupted() || interrupted;
            LockSupport.park(this);
            state = get();
        }
        if (interrupted) {
            current.interrupt();
        }
    }

    @Override
    public final String toString() {
        Object state = get();
        // A blocker other than DONE, including PARKED, is reported as interrupted.
        String status = state == DONE ? "running=[DONE]"
                : state instanceof Thread ? "running=[RUNNING ON " + ((Thread) state).getName() + "]"
                : state instanceof InterruptBlocker ? "running=[INTERRUPTED]" : "running=[NOT STARTED YET]";
        return status + ", " + callable;
    }
}
