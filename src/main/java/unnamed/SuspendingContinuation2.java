package unnamed;

/**
 * Holds the result and resume label between calls to SuspendOperations.execute.
 */
public final class SuspendingContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;

    public SuspendingContinuation2(Continuation2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return SuspendOperations.execute(null, null, this);
    }
}
