/*
 * Continuation frame that stores the resumed result and sets the top bit of label, keeping its
 * lower bits, before handing itself to suspendOrReturn with a null first argument.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationImpl {
    public ContinuationState continuation;
    public int label;
    public Object result;

    public SuspendContinuation(Continuation2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SuspendIntrinsics.suspendOrReturn(null, this);
    }
}
