package unnamed;

import kotlin.jvm.functions.Function2;

import java.util.List;

/**
 * A mutable snapshot whose writes go straight to the state objects: it keeps its id, the ids it
 * must not see, its read and write observers and the set of objects modified in it. Applying it
 * tells the registered apply observers of that set.
 */
public class StateSnapshot {
    public long id;
    public IdSet invalid;
    public final Invokable readObserver;
    public final Invokable writeObserver;
    public boolean disposed;
    public ModifiedSet modified;
    public int writeCount;
    public int initializedWrites;

    public StateSnapshot(long id, IdSet invalid, Invokable readObserver, Invokable writeObserver) {
        this.id = id;
        this.invalid = invalid;
        this.readObserver = readObserver;
        this.writeObserver = writeObserver;
    }

    public void notifyObjectsInitialized() {
        initializedWrites = writeCount;
    }

    public int getWriteCount() {
        return writeCount;
    }

    public void setWriteCount(int count) {
        writeCount = count;
    }

    public void dispose() {
        disposed = true;
        synchronized (SnapshotGlobals.lock) {
            closeLocked();
        }
    }

    public ModifiedSet getModified() {
        return modified;
    }

    public void setModified(ModifiedSet modified) {
        this.modified = modified;
    }

    /** Frees the id of this snapshot from the open ones. */
    public void releasePinnedSnapshotLocked() {
        SnapshotGlobals.openSnapshots = SnapshotGlobals.openSnapshots.clear(id);
    }

    public void closeLocked() {
        releasePinnedSnapshotLocked();
    }

    public IdSet getInvalid() {
        return invalid;
    }

    public void setInvalid(IdSet invalid) {
        this.invalid = invalid;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Invokable getBaseReadObserver() {
        return readObserver;
    }

    public Invokable getReadObserver() {
        return readObserver;
    }

    public Invokable getWriteObserver() {
        return writeObserver;
    }

    public boolean hasPendingChanges() {
        return modified != null && !modified.isEmpty();
    }

    /** Tells the apply observers which objects changed, and starts a new set of changes. */
    public ApplyResult apply() {
        ModifiedSet changed = modified;
        modified = null;
        if (changed != null && !changed.isEmpty()) {
            List observers;
            synchronized (SnapshotRegistry.lock) {
                observers = SnapshotRegistry.applyObservers;
            }
            for (Object observer : observers) {
                ((Function2) observer).invoke(changed, this);
            }
        }
        return ApplyResult.SUCCESS;
    }

    public StateSnapshot takeNestedMutableSnapshot(Invokable readObserver, Invokable writeObserver) {
        return new AnimatedCompositeTransition(this, readObserver, writeObserver, false, false);
    }

    public NestedSnapshot takeNestedSnapshot(Invokable readObserver) {
        return new NestedSnapshot(this, SnapshotKernel.mergedReadObserver(readObserver, this.readObserver, true));
    }

    public void recordModified(TrackedState state) {
        if (modified == null) {
            modified = new ModifiedSet();
        }
        modified.add(state);
        writeCount++;
    }
}
