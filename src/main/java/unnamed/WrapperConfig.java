/*
 * Passes every context operation on to the wrapped context, so it behaves just like that context.
 */
package unnamed;

/**
 * The background coroutine context of the sessions: it wraps the context it is given.
 */
public final class WrapperConfig implements CoroutineContextElement {
    public final CoroutineContextElement context;

    public WrapperConfig(CoroutineContextElement context) {
        this.context = context;
    }

    @Override
    public Object fold(Object initial, SuspendBlock operation) {
        return context.fold(initial, operation);
    }

    @Override
    public ContextEntry get(SignInHandler key) {
        return context.get(key);
    }

    @Override
    public CoroutineContextElement minusKey(SignInHandler key) {
        return context.minusKey(key);
    }

    @Override
    public CoroutineContextElement plus(CoroutineContextElement other) {
        // The result is the wrapped context's sum, so this wrapper does not appear in it; minusKey
        // returns the same way.
        return context.plus(other);
    }
}
