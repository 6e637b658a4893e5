/*
 * Provides the singleton coroutine context with no elements, where every operation acts as the
 * identity.
 */
package unnamed;

import java.io.Serializable;

/**
 * The coroutine context with no elements.
 */
public final class EmptyContext implements CoroutineContextElement, Serializable {
    public static final EmptyContext INSTANCE = new EmptyContext();

    private EmptyContext() {
    }

    @Override
    public Object fold(Object initial, SuspendBlock operation) {
        // No elements means the operation is never called.
        return initial;
    }

    @Override
    public ContextEntry get(SignInHandler key) {
        // No key is present here, so every lookup misses.
        return null;
    }

    @Override
    public CoroutineContextElement minusKey(SignInHandler key) {
        return this;
    }

    @Override
    public CoroutineContextElement plus(CoroutineContextElement context) {
        // Adding a context to the empty one yields that context itself, so EMPTY + c is c.
        return context;
    }

    @Override
    public int hashCode() {
        // All references point to the single instance, so a fixed hash is consistent.
        return 0;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }
}
