/*
 * Adapts a ResponseCallback to ListenableFuture: completion, listeners, value and error all live
 * in the completer, and this object only adds a cancelled flag. The blocking gets wait on a
 * one-shot latch hung on the completer's listeners, then read the outcome in one place.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * The future side of a completer (ResponseCallback): it is done when the completer decides, and
 * get returns the completer's value or throws its error. b is its settable side: b.l(error) fails
 * it.
 */
public final class CompleterFuture implements ListenableFuture<Object> {
    public final ResponseCallback a;
    public final CompleterFuture b;
    private volatile boolean cancelled;

    public CompleterFuture(ResponseCallback completer) {
        this.a = completer;
        this.b = this;
    }

    /** Fails the future with the error, unless it is already decided. */
    public boolean l(Throwable error) {
        return a.fail(error);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Cancelling counts only when this call is the one that decides the completer; if it is
        // already done, its outcome stays, cancelled stays false and this returns false.
        if (a.fail(new CancellationException("Future was cancelled"))) {
            cancelled = true;
            // The handler gets a new CancellationException, not the one stored as the completer's
            // error.
            if (a.cancellationHandler != null) {
                a.cancellationHandler.handle(new CancellationException());
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public boolean isDone() {
        return a.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        if (!a.isDone()) {
            CountDownLatch latch = new CountDownLatch(1);
            // Runnable::run counts down on whichever thread completes the completer, so no
            // executor is needed to wake the waiter.
            a.addListener(latch::countDown, Runnable::run);
            latch.await();
        }
        return result();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        if (!a.isDone()) {
            CountDownLatch latch = new CountDownLatch(1);
            a.addListener(latch::countDown, Runnable::run);
            // await returns false when the time runs out before the count reaches zero; that
            // becomes a TimeoutException and leaves the completer undecided.
            if (!latch.await(timeout, unit)) {
                throw new TimeoutException();
            }
        }
        return result();
    }

    private Object result() throws ExecutionException {
        Throwable error = a.getError();
        // A cancellation is rethrown as it is, not wrapped, so get ends with
        // CancellationException; any other error comes wrapped in ExecutionException.
        if (error instanceof CancellationException) {
            throw (CancellationException) error;
        }
        if (error != null) {
            throw new ExecutionException(error);
        }
        return a.getValue();
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        a.addListener(listener, executor);
    }
}
