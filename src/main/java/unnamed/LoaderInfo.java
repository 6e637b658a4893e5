package unnamed;

/** One loader of a loader store: the loader, its callbacks, its last data and how often started. */
public final class LoaderInfo {
    public final AsyncLoader loader;
    public CallbackResult callbacks;
    public Object data = FragmentHost.UNSET;
    public int started;

    public LoaderInfo(AsyncLoader loader) {
        this.loader = loader;
    }

    @Override
    public String toString() {
        return "LoaderInfo{" + Integer.toHexString(System.identityHashCode(this)) + " #0 : " + loader + "}}";
    }
}
