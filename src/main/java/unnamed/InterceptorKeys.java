package unnamed;

/**
 * The key of the continuation interceptor (the dispatcher) in a coroutine context.
 */
public final class InterceptorKeys {
    public static final SignInHandler KEY = ProtoDefaults2.interceptorKey;

    private InterceptorKeys() {
    }
}
