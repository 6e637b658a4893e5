package unnamed;

/**
 * Builders for coroutine scopes, scoped blocks and coroutines completing a future.
 */
public final class CoroutineScopeFactory {
    private CoroutineScopeFactory() {
    }

    public static void checkParallelism(int parallelism) {
        if (parallelism < 1) {
            throw new IllegalArgumentException("Expected positive parallelism level, but got " + parallelism);
        }
    }

    /** A scope whose coroutines run in context. */
    public static CoroutineScope create(CoroutineContextElement context) {
        return () -> context;
    }

    /** Runs a scoped block; its result, or the suspension marker, is the scope's result. */
    public static Object coroutineScope(ProduceLambda block, CoroutineContinuation continuation) {
        return block.invoke(continuation);
    }

    /**
     * Starts a coroutine through the resolver and returns the future it completes; a resolver
     * that throws fails the future instead.
     */
    public static CompleterFuture launch(CountryResolver2 resolver) {
        ResponseCallback callback = new ResponseCallback();
        callback.cancellationHandler = new ThrowableHandler();
        CompleterFuture future = callback.future = new CompleterFuture(callback);
        callback.tag = resolver.getClass();
        try {
            Object tag = resolver.attachCompleter(callback);
            if (tag != null) {
                callback.tag = tag;
            }
        } catch (Exception e) {
            future.b.l(e);
        }
        return future;
    }
}
