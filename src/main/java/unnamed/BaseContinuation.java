package unnamed;

/**
 * Base of continuations that carry their own context. As a stack frame, its caller is its
 * completion when that is a frame too.
 */
public abstract class BaseContinuation extends ContinuationBase implements StackFrame {
    public BaseContinuation(Continuation2 completion) {
        super(completion);
    }

    @Override
    public StackFrame getCallerFrame() {
        return completion instanceof StackFrame ? (StackFrame) completion : null;
    }
}
