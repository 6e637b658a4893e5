/*
 * Continuation that stores the resumed result, sets the sign bit of label, and calls owner.a again
 * with itself as the continuation.
 */
package unnamed;

public final class ResumeContinuation extends SuspendFunctionContinuation {
    public Object result;
    public int label;
    public final SuspendFunctionOwner owner;

    public ResumeContinuation(SuspendFunctionOwner owner, SuspendFunctionContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.a(null, this);
    }
}
