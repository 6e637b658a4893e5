package unnamed;

/**
 * Suspend function whose state machine calls back on resume; it then completes with the value
 * the state machine was resumed with.
 */
public final class SuspendIntrinsics {
    private SuspendIntrinsics() {
    }

    public static Object suspendOrReturn(ContinuationState state, SuspendContinuation continuation) {
        return continuation.result;
    }
}
