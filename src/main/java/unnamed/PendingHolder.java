package unnamed;

/**
 * A composition waiting to be given content once its view's lifecycle allows: the composition,
 * the content, the lifecycle it observes and whether it was disposed.
 */
public class PendingHolder {
    public final id0 composition;
    public lc0 content;
    public LifecycleOwnerHolder lifecycle;
    public boolean disposed;

    public PendingHolder(id0 composition) {
        this.composition = composition;
    }
}
