package unnamed;

/**
 * Turns a coroutine's completion state into the result handed to its continuation.
 */
public final class StateRecovery {
    private StateRecovery() {
    }

    public static Object recoverResult(Object state) {
        if (state instanceof FailedResult) {
            return new Failure(((FailedResult) state).cause);
        }
        return state;
    }
}
