package unnamed;

/** Reading an asset for a caller: the helper that shows progress and where the result goes. */
public final class AssetReadTask {
    public final DialogHelper helper;
    public final ResultCallback callback;

    public AssetReadTask(DialogHelper helper, ResultCallback callback) {
        this.helper = helper;
        this.callback = callback;
    }
}
