package unnamed;

/**
 * State machine of a compiled suspend function.
 */
public abstract class ch0 extends ContinuationImpl {
    public ch0(Continuation2 completion) {
        super(completion);
    }
}
