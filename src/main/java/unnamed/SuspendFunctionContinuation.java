package unnamed;

/**
 * State machine of a compiled suspend function.
 */
public abstract class SuspendFunctionContinuation extends ContinuationImpl {
    public SuspendFunctionContinuation(Continuation2 completion) {
        super(completion);
    }
}
