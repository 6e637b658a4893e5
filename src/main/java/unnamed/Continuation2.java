package unnamed;

/**
 * A point to resume after a suspension, with the context it runs in.
 */
public interface Continuation2 {
    CoroutineContextElement getContext();

    void resumeWith(Object result);
}
