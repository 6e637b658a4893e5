/*
 * Continuation used with FileManager.moveToPictures. invokeSuspend stores the resumed result, sets
 * the top bit of label, and calls owner.moveToPictures again with this same object.
 */
package unnamed;

public final class SuspendContinuation5 extends SuspendFunctionContinuation {
    public FileManager savedManager;
    public Object result;
    public int label;
    public final FileManager owner;

    public SuspendContinuation5(FileManager owner, SuspendFunctionContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Integer.MIN_VALUE is the sign bit alone, so OR-ing it in leaves the lower bits of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.moveToPictures(this);
    }
}
