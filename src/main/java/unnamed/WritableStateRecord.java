/*
 * A nested writable snapshot record that keeps its own write observer while taking reads and
 * release from its parent.
 */
package unnamed;

/** A writable snapshot nested in another (parent): writes are reported to writeObserver. */
public final class WritableStateRecord extends StateRecord {
    public final Invokable writeObserver;
    public final StateRecord parent;

    public WritableStateRecord(long snapshotId, SnapshotIdSet invalid, Invokable writeObserver, StateRecord parent) {
        super(snapshotId, invalid);
        this.writeObserver = writeObserver;
        this.parent = parent;
    }

    @Override
    public Invokable getReadObserver() {
        // The read observer always comes from the parent, so reads are reported where the parent
        // reports them.
        return parent.getReadObserver();
    }

    @Override
    public Invokable getWriteObserver() {
        return writeObserver;
    }

    @Override
    public void throwOnWrite(StateObject state) {
    }

    @Override
    public void release() {
        // Releasing frees the parent, since this record holds nothing of its own to free.
        parent.release();
    }
}
