package unnamed;

/**
 * Continuation as flow collectors receive it.
 */
public interface CoroutineContinuation extends Continuation2 {
}
