package unnamed;

/**
 * The continuation as its context's interceptor wraps it.
 */
public final class ContinuationUtils {
    private ContinuationUtils() {
    }

    public static Continuation2 intercepted(Continuation2 continuation) {
        return continuation instanceof ContinuationImpl ? ((ContinuationImpl) continuation).intercepted() : continuation;
    }
}
