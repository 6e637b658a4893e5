package unnamed;

/** Base of the managers that turn snapshot changes into a flow: their kind and lock, and the steps they take. */
public abstract class SnapshotFlowManagerBase {
    public final int kind;
    public final Object lock = new Object();

    public SnapshotFlowManagerBase(int kind) {
        this.kind = kind;
    }

    public abstract void clearState(Subscription subscription);

    public abstract void applySnapshot();

    public abstract void dispose();

    public abstract Invokable manage(Subscription subscription);

    public abstract void reset(FlowEvent event);
}
