package unnamed;

/**
 * The trace context of the current thread.
 */
public final class TraceContexts {
    private static final ThreadLocal<TraceContext> CURRENT = new ThreadLocal<>();

    private TraceContexts() {
    }

    public static TraceContext current() {
        TraceContext trace = CURRENT.get();
        return trace != null ? trace : TraceContext.ROOT;
    }

    // Makes trace current and returns the one it replaces.
    public static TraceContext enter(TraceContext trace) {
        TraceContext previous = current();
        CURRENT.set(trace);
        return previous;
    }
}
