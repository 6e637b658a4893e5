package unnamed;

/**
 * Continuation as coroutine frames receive their completion.
 */
public interface CoroutineCallback extends Continuation2 {
}
