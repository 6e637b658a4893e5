package unnamed;

/** The global snapshot bookkeeping: its lock, the next id to hand out and the ids of open snapshots. */
public final class SnapshotGlobals {
    public static final Object lock = new Object();
    public static long nextSnapshotId = 2L;
    public static SnapshotIdSet openSnapshots = SnapshotIdSet.EMPTY;

    private SnapshotGlobals() {
    }
}
