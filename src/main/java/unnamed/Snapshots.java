package unnamed;

import java.util.ArrayList;

/** Reading and writing state records in the current snapshot, and merging observers. */
public final class Snapshots {
    public static final Object lock = SnapshotGlobals.lock;
    public static final SnapshotHolder holder = new SnapshotHolder();
    public static final ArrayList<StateRecord> tracked = new ArrayList<>();

    private Snapshots() {
    }

    public static Snapshot currentSnapshot() {
        return holder.current();
    }

    /** The newest record of the chain that the snapshot may see (not newer than it, not invalid for it). */
    public static StateRecord readable(StateRecord first, Snapshot snapshot) {
        StateRecord best = null;
        for (StateRecord record = first; record != null; record = record.next) {
            boolean visible = record.snapshotId != 0L && record.snapshotId <= snapshot.getId()
                    && !snapshot.getInvalid().get(record.snapshotId);
            if (visible && (best == null || record.snapshotId > best.snapshotId)) {
                best = record;
            }
        }
        if (best == null) {
            throw new IllegalStateException("Reading a state that was created after the snapshot was taken");
        }
        return best;
    }

    /** The record of the chain readable in the current snapshot. */
    public static StateRecord current(StateRecord first) {
        return readable(first, currentSnapshot());
    }

    /** The record to write in the current snapshot: the readable one, as every snapshot writes through. */
    public static StateRecord newWritableRecord(StateRecord first, StateObject state) {
        return readable(first, currentSnapshot());
    }

    /** Keeps the snapshot among the open ones until it is released. */
    public static void track(StateRecord snapshot) {
        synchronized (lock) {
            tracked.add(snapshot);
        }
    }

    /** An observer calling both observers (either may be null). */
    public static Invokable mergedWriteObserver(Invokable observer, Invokable parent, boolean merge) {
        if (!merge || parent == null) {
            return observer;
        }
        if (observer == null || observer == parent) {
            return parent;
        }
        return value -> {
            observer.invoke(value);
            parent.invoke(value);
            return NoValue.a;
        };
    }
}
