package unnamed;

/**
 * Suspend function whose state machine calls back on resume; it then completes with the value
 * the state machine was resumed with.
 */
public final class SuspendOperations {
    private SuspendOperations() {
    }

    public static Object execute(Object receiver, Object argument, SuspendingContinuation2 continuation) {
        return continuation.result;
    }
}
