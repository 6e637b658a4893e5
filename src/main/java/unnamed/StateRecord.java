package unnamed;

/**
 * A record in a state object's chain (snapshotId, next), and also the base of the snapshots that
 * records are read in: such a snapshot has its id, the ids it must not see (invalid), observers and
 * a disposed flag. The snapshot methods here are those of a plain read-through snapshot.
 */
public class StateRecord {
    public long snapshotId;
    public StateRecord next;
    public SnapshotIdSet invalid;
    public boolean disposed;

    public StateRecord(long snapshotId) {
        this.snapshotId = snapshotId;
    }

    public StateRecord(long snapshotId, SnapshotIdSet invalid) {
        this.snapshotId = snapshotId;
        this.invalid = invalid;
    }

    /** Copies the value of another record of the same object into this one. */
    public void assign(StateRecord value) {
        this.snapshotId = value.snapshotId;
    }

    public void dispose() {
        if (!disposed) {
            disposed = true;
            synchronized (Snapshots.lock) {
                releaseLocked();
            }
        }
    }

    public Invokable getReadObserver() {
        return null;
    }

    public Invokable getWriteObserver() {
        return null;
    }

    public boolean isValid() {
        return !disposed;
    }

    public void addRef() {
    }

    public void release() {
        deallocate();
    }

    public void onReuse() {
    }

    public void throwOnWrite(StateObject state) {
        throw new IllegalStateException("Cannot modify a state object in this snapshot");
    }

    public StateRecord createWritable(Invokable readObserver) {
        return new WritableStateRecord(snapshotId, invalid, readObserver, this);
    }

    /** Frees this snapshot's id: it is no longer among the open snapshots. */
    public void deallocate() {
        synchronized (SnapshotGlobals.lock) {
            SnapshotGlobals.openSnapshots = SnapshotGlobals.openSnapshots.clear(snapshotId);
        }
    }

    /** Stops tracking this snapshot; called with the snapshot lock held. */
    public void releaseLocked() {
        Snapshots.tracked.remove(this);
    }
}
