package unnamed;

/**
 * A frame callback task (kind 2): the block run with the frame time.
 */
public final class FrameTask {
    public final Invokable block;
    public final Continuation2 completion;
    public final int kind;

    public FrameTask(Invokable block, Continuation2 completion, int kind) {
        this.block = block;
        this.completion = completion;
        this.kind = kind;
    }
}
