/*
 * Snapshot record that only reads: it keeps its read observer, reports no write observer, is
 * always valid and throws on any write. The reference count starts at 1 for its creator; addRef
 * and release adjust it, and deallocate runs when it reaches zero.
 */
package unnamed;

/**
 * Read-only state: writes throw, and nested users are reference counted.
 */
public final class ReadOnlyStateRecord extends StateRecord {

    public int referenceCount;
    public final Invokable readObserver;

    public ReadOnlyStateRecord(long snapshotId, SnapshotIdSet invalid, Invokable readObserver) {
        super(snapshotId, invalid);
        this.readObserver = readObserver;
        this.referenceCount = 1;
    }

    @Override
    public void dispose() {
        // The disposed flag makes a second dispose do nothing, so the creator's reference is
        // dropped once.
        if (!disposed) {
            release();
            disposed = true;
            // releaseLocked runs under Snapshots.lock, after release.
            synchronized (Snapshots.lock) {
                releaseLocked();
            }
        }
    }

    @Override
    public Invokable getReadObserver() {
        return readObserver;
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public Invokable getWriteObserver() {
        return null;
    }

    @Override
    public void addRef() {
        referenceCount++;
    }

    @Override
    public void release() {
        // Pre-decrement: deallocate runs only when the count reaches exactly zero.
        if (--referenceCount == 0) {
            deallocate();
        }
    }

    @Override
    public void onReuse() {
    }

    @Override
    public void throwOnWrite(StateObject state) {
        SnapshotHolder snapshot = Snapshots.holder;
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public StateRecord createWritable(Invokable readObserver) {
        // Tracks this record, then builds a writable record with the same id and invalid set, this
        // record as parent and a write observer merged from the given and own read observers.
        Snapshots.track(this);
        Invokable writeObserver = Snapshots.mergedWriteObserver(readObserver, this.readObserver, true);
        return new WritableStateRecord(this.snapshotId, this.invalid, writeObserver, this);
    }

}
