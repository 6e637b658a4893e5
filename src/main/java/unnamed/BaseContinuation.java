package unnamed;

/**
 * Base of continuations that carry their own context.
 */
public abstract class BaseContinuation extends ContinuationBase {
    public BaseContinuation(Continuation2 completion) {
        super(completion);
    }
}
