package unnamed;

/** Holds the global snapshot, and the snapshot each thread has entered. */
public final class SnapshotHolder {
    public final Snapshot global = new Snapshot(1L, SnapshotIdSet.EMPTY, null);
    public final ThreadLocal<Snapshot> entered = new ThreadLocal<>();

    public final Snapshot current() {
        Snapshot snapshot = entered.get();
        return snapshot != null ? snapshot : global;
    }
}
