/*
 * Thin wrappers over Guava's Futures: immediate and submit return Guava's futures as they are,
 * while transform and catchingAsync wrap theirs in Result so callers receive them as PendingResult
 * or ListenableResult.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Future helpers handed on to Guava's Futures; derived futures are pending results that can be
 * observed.
 */
public final class FutureUtils {
    private FutureUtils() {
    }

    public static ListenableFuture immediate(Object value) {
        return Futures.immediateFuture(value);
    }

    public static ListenableFuture submit(Executor executor, Callable callable) {
        return Futures.submit(callable, executor);
    }

    public static PendingResult transform(ListenableFuture input, Function function, Executor executor) {
        return new Result(Futures.transform(input, function, executor));
    }

    /**
     * fallback must be an AsyncFunction, or the cast throws ClassCastException before Guava is
     * called; it runs only when input fails with a Throwable of the given type.
     */
    public static ListenableResult catchingAsync(ListenableFuture input, Class<Throwable> type, Object fallback, Executor executor) {
        return new Result(Futures.catchingAsync(input, type, (AsyncFunction) fallback, executor));
    }

    /** A Guava future seen as a pending, observable result. */
    private static final class Result extends ForwardingListenableFuture.SimpleForwardingListenableFuture
            implements PendingResult, ObservableTask, ListenableResult {
        /**
         * The future methods forward to delegate, so completion, cancellation and listeners all
         * act on the wrapped Guava future.
         */
        Result(ListenableFuture delegate) {
            super(delegate);
        }
    }
}
