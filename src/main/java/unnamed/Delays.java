package unnamed;

/**
 * Suspends a coroutine for a time.
 */
public final class Delays {
    private Delays() {
    }

    /** Resumes the continuation with Unit after timeMillis; zero or less resumes at once. */
    public static Object delay(long timeMillis, Continuation2 continuation) {
        if (timeMillis <= 0) {
            return Unit.INSTANCE;
        }
        DefaultDelay.INSTANCE.runAfterDelay(timeMillis, () -> continuation.resumeWith(Unit.INSTANCE),
                continuation.getContext());
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
