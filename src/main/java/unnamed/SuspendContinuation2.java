/*
 * Continuation that, when resumed, stores the result and re-enters operation.execute with itself,
 * so the operation can pick up from its saved label.
 */
package unnamed;

public final class SuspendContinuation2 extends ContinuationBase {
    public AsyncOperation savedOperation;
    public Object result;
    public int label;
    public final AsyncOperation operation;

    public SuspendContinuation2(final AsyncOperation asyncOperation, final ContinuationBase continuation) {
        super(continuation);
        this.operation = asyncOperation;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Sets the sign bit of label and keeps its lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.operation.execute(null, this);
    }
}
