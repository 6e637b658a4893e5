package unnamed;

/**
 * State machine of a compiled suspend function, completing into a CoroutineCallback.
 */
public abstract class CoroutineFrame extends ContinuationImpl {
    public CoroutineFrame(CoroutineCallback completion) {
        super(completion);
    }
}
