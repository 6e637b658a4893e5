package unnamed;

/**
 * A continuation waiting for one result: its state stays active (a SafeContinuation) until the
 * first result, which is handed to the pending continuation; later results are dropped.
 */
public class ContinuationHolder {
    private static final SafeContinuation ACTIVE = new SafeContinuation() {
    };

    public PendingContinuation continuation;
    public Object state = ACTIVE;

    public Object getContext() {
        return state;
    }

    public void resumeWith(Object result) {
        if (!(state instanceof SafeContinuation)) {
            return;
        }
        state = result;
        if (continuation != null) {
            continuation.resumeWith(result);
        }
    }
}
