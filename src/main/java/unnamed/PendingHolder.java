package unnamed;

/**
 * A composition waiting to be given content once its view's lifecycle allows: the composition,
 * the content, the lifecycle it observes and whether it was disposed.
 */
public class PendingHolder {
    public final Composition composition;
    public ComposableLambda content;
    public LifecycleOwnerHolder lifecycle;
    public boolean disposed;

    public PendingHolder(Composition composition) {
        this.composition = composition;
    }
}
