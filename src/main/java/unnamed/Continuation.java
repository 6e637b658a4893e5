package unnamed;

/**
 * Continuation as flows and scoped coroutines receive it.
 */
public interface Continuation extends CoroutineContinuation {
}
