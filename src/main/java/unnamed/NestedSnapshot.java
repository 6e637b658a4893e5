package unnamed;

/** A read-only snapshot nested in parent: it sees what the parent sees and reports reads to readObserver. */
public final class NestedSnapshot {
    public final StateSnapshot parent;
    public final Invokable readObserver;

    public NestedSnapshot(StateSnapshot parent, Invokable readObserver) {
        this.parent = parent;
        this.readObserver = readObserver;
    }

    public final long getId() {
        return parent.getId();
    }
}
