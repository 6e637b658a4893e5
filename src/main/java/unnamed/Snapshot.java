package unnamed;

/** A snapshot of the state objects: its id, the ids it must not see, and the observer of its reads. */
public class Snapshot {
    public final long id;
    public SnapshotIdSet invalid;
    public final StateChange readObserver;
    public boolean objectsInitialized;

    public Snapshot(long id, SnapshotIdSet invalid, StateChange readObserver) {
        this.id = id;
        this.invalid = invalid;
        this.readObserver = readObserver;
    }

    public long getId() {
        return id;
    }

    public SnapshotIdSet getInvalid() {
        return invalid;
    }

    public StateChange getReadObserver() {
        return readObserver;
    }

    /** Marks the objects created so far in this snapshot as initialized. */
    public void m() {
        objectsInitialized = true;
    }
}
