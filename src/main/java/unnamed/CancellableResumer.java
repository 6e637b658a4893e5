package unnamed;

/**
 * Resumes a continuation that may be an intercepted one, which dispatches on its own.
 */
public final class CancellableResumer {
    private CancellableResumer() {
    }

    public static void resume(Continuation2 continuation, Object result) {
        continuation.resumeWith(result);
    }
}
