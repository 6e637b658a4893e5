/*
 * Captures the trace context current at construction and makes it current for the length of each
 * call.
 */
package unnamed;

import java.util.concurrent.Callable;

/**
 * A callable run inside the trace context it was created in.
 */
public final class WrappedCallable implements Callable {
    public final Callable delegate;
    public final TraceContext trace;

    public WrappedCallable(Callable delegate) {
        this.delegate = delegate;
        // The context is taken on the thread that creates the wrapper, not the one that later
        // calls it.
        this.trace = TraceContexts.current();
    }

    @Override
    public Object call() throws Exception {
        TraceContext previous = TraceContexts.enter(trace);
        try {
            return delegate.call();
        } finally {
            // The previous context comes back even when the delegate throws, so the calling
            // thread's context is left as it was.
            TraceContexts.enter(previous);
        }
    }
}
