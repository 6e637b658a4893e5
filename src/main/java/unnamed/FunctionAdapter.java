/*
 * Wraps an AsyncFunction so that each apply call runs it with a stored trace context made current.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Runs an async function inside the trace context it was created in.
 */
public final class FunctionAdapter implements AsyncFunction {
    public final int kind;
    public final TraceContext trace;
    public final AsyncFunction function;

    public FunctionAdapter(int kind, TraceContext trace, AsyncFunction function) {
        this.kind = kind;
        this.trace = trace;
        this.function = function;
    }

    @Override
    public ListenableFuture apply(Object input) throws Exception {
        // enter hands back the context it replaced, and the finally block enters that one again,
        // so the caller's context returns even when the function throws.
        TraceContext previous = TraceContexts.enter(trace);
        try {
            return function.apply(input);
        } finally {
            TraceContexts.enter(previous);
        }
    }
}
