package unnamed;

/**
 * A composable lambda: its source key, whether its reads are tracked, and the block it runs.
 */
public final class ComposableLambda implements BiInvokable {
    public final int key;
    public final boolean tracked;
    public final Object block;

    public ComposableLambda(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return ((BiInvokable) block).invoke(composer, changed);
    }
}
