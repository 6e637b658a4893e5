/*
 * Contract for a context that can be folded, looked up by key, reduced by a key, or combined with
 * another context.
 */
package unnamed;

public interface CoroutineContextElement {
    Object fold(Object initial, SuspendBlock operation);

    ContextEntry get(SignInHandler key);

    CoroutineContextElement minusKey(SignInHandler key);

    CoroutineContextElement plus(CoroutineContextElement context);
}
