/*
 * Holds the resumable state of a suspended StateSynchronizer.synchronize call. On resume,
 * invokeSuspend stores the incoming result, sets the high bit of label to mark re-entry, and calls
 * synchronize again with itself as the continuation.
 */
package unnamed;

public final class SuspendContinuation3 extends SuspendFunctionContinuation {
    public Object hostElement;
    public final StateSynchronizer owner;
    public boolean started;
    public StateSnapshot targetState;
    public StateSynchronizer savedOwner;
    public int label;

    public SuspendContinuation3(StateSynchronizer synchronizer, Continuation2 completion) {
        super(completion);
        this.owner = synchronizer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.hostElement = obj;
        this.label |= Integer.MIN_VALUE;
        return StateSynchronizer.synchronize(this.owner, false, this);
    }
}
