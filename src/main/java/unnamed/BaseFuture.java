/*
 * Holds a single result that can be set once, from any thread, as a value, a failure or a
 * cancellation, and hands it to blocked get callers and to registered listeners. The field value
 * is the whole state: null means pending, and complete is the one place it changes, under the
 * object's lock. Listeners added before completion wait in a list that complete swaps out and runs
 * after done; ones added later run at once. setFuture ties this future to another one's outcome.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A future completed once, by its owner: value is null while pending, then the result, a
 * CancelledValue or a failure. Listeners run when it completes, done runs just before them.
 */
public abstract class BaseFuture extends ResultFuture implements ListenableFuture {
    /**
     * Stands for a null result, since a null value would read as pending.
     */
    private static final Object NULL = new Object();

    public volatile Object value;
    /**
     * Each entry pairs a listener with its executor. The list is set to null on completion, since
     * later listeners run directly.
     */
    private ArrayList<Object[]> listeners = new ArrayList<>();

    /** Called once when the future completes, before its listeners run. */
    public void done() {
    }

    /** Details of the pending work for toString, or null. */
    public String describe() {
        return null;
    }

    public final boolean setResult(Object result) {
        return complete(result == null ? NULL : result);
    }

    public final boolean setFailure(Throwable failure) {
        return complete(new Failure(failure));
    }

    /** ResultFuture's completions go to this future's own state. */
    @Override
    public void onSuccess(Object value) {
        setResult(value);
    }

    @Override
    public void onFailure(Throwable error) {
        setFailure(error);
    }

    /** Completes as future does, once it is done. */
    @Override
    public boolean setFuture(ListenableFuture future) {
        if (isDone()) {
            return false;
        }
        // Runs on the thread that completes the other future, through the direct executor. A
        // cancellation there cancels this future without interrupting.
        future.addListener(() -> {
            try {
                setResult(com.google.common.util.concurrent.Futures.getDone(future));
            } catch (ExecutionException e) {
                setFailure(e.getCause());
            } catch (CancellationException e) {
                cancel(false);
            }
        }, Runnable::run);
        return true;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return complete(new CancelledValue(mayInterruptIfRunning));
    }

    @Override
    public boolean isCancelled() {
        return value instanceof CancelledValue;
    }

    @Override
    public boolean isDone() {
        return value != null;
    }

    @Override
    public Object get() throws InterruptedException {
        return awaitValue();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        return awaitValue(timeout, unit);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        // The pending check and the add share the lock with complete, so a listener is never added
        // after the list has been handed out, where it would be lost.
        synchronized (this) {
            if (value == null) {
                listeners.add(new Object[] {listener, executor});
                return;
            }
        }
        executor.execute(listener);
    }

    /** Waits for the result; a failure is thrown as ExecutionException, a cancel as CancellationException. */
    public final Object awaitValue() throws InterruptedException {
        synchronized (this) {
            while (value == null) {
                wait();
            }
        }
        return report(value);
    }

    public final Object awaitValue(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        // A fixed deadline keeps the total wait within the timeout even when wait wakes early or
        // spuriously and the loop goes round again.
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        synchronized (this) {
            while (value == null) {
                long left = deadline - System.nanoTime();
                if (left <= 0) {
                    throw new TimeoutException("Waited " + timeout + " " + unit + " for " + this);
                }
                TimeUnit.NANOSECONDS.timedWait(this, left);
            }
        }
        return report(value);
    }

    /**
     * Returns false when the future is already completed, so the first of setResult, setFailure or
     * cancel wins.
     */
    private boolean complete(Object state) {
        ArrayList<Object[]> waiting;
        synchronized (this) {
            if (value != null) {
                return false;
            }
            value = state;
            // The list is taken and cleared under the lock, and done and the listeners run after
            // the lock is released. They can then call back into the future without running inside
            // its monitor.
            waiting = listeners;
            listeners = null;
            // Wakes every thread blocked in awaitValue.
            notifyAll();
        }
        done();
        for (Object[] listener : waiting) {
            ((Executor) listener[1]).execute((Runnable) listener[0]);
        }
        return true;
    }

    private static Object report(Object state) {
        if (state instanceof CancelledValue) {
            throw new CancellationException("Task was cancelled.");
        }
        if (state instanceof Failure) {
            // ExecutionException is checked but awaitValue does not declare it, so sneaky rethrows
            // it through an unchecked type parameter.
            throw BaseFuture.<RuntimeException>sneaky(new ExecutionException(((Failure) state).cause));
        }
        return state == NULL ? null : state;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable error) throws T {
        throw (T) error;
    }

    @Override
    public String toString() {
        Object state = value;
        if (state == null) {
            String info = describe();
            return super.toString() + "[status=PENDING" + (info == null ? "" : ", info=[" + info + "]") + "]";
        }
        if (state instanceof CancelledValue) {
            return super.toString() + "[status=CANCELLED]";
        }
        if (state instanceof Failure) {
            return super.toString() + "[status=FAILURE, cause=[" + ((Failure) state).cause + "]]";
        }
        return super.toString() + "[status=SUCCESS, result=[" + (state == NULL ? null : state) + "]]";
    }

    private static final class Failure {
        final Throwable cause;

        Failure(Throwable cause) {
            this.cause = cause;
        }
    }
}
