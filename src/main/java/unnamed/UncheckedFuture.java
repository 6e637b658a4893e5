/*
 * Wraps a listenable future so that get() can rethrow its checked exceptions without declaring
 * them. Listeners, cancellation and the state queries pass straight to the wrapped future.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * A future whose get() throws the delegate's checked exceptions (interrupted, failed) without
 * declaring them, as the work processor expects.
 */
public final class UncheckedFuture implements ListenableFuture<Object> {
    private final ListenableFuture<?> delegate;

    public UncheckedFuture(ListenableFuture<?> delegate) {
        this.delegate = delegate;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        delegate.addListener(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public Object get() {
        try {
            return delegate.get();
        } catch (Exception e) {
            // Catching Exception covers InterruptedException and ExecutionException here, and also
            // TimeoutException in the timed form below. Whatever sneakyThrow returns is thrown, so
            // the compiler needs no return after it.
            throw ObjectUtils.sneakyThrow(e);
        }
    }

    @Override
    public Object get(long timeout, TimeUnit unit) {
        try {
            return delegate.get(timeout, unit);
        } catch (Exception e) {
            throw ObjectUtils.sneakyThrow(e);
        }
    }
}
