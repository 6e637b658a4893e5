/*
 * A snapshot that keeps its own merged read and write observers but forwards the id, invalid set,
 * modified set, write count, pending changes, apply and recording to a parent, or to
 * SnapshotKernel.GLOBAL when the parent is null. The setters for id, invalid and modified state,
 * and the lock hooks, are rejected. A nested snapshot is taken from the parent with the merged
 * observers. When clipToParent is false, it is instead wrapped in a new instance that disposes its
 * parent along with itself.
 */
package unnamed;

public final class AnimatedCompositeTransition extends StateSnapshot {
    public final StateSnapshot parent;
    public final boolean clipToParent;
    public final boolean propagatesDown;
    public Invokable startValue;
    public Invokable endValue;
    public final long startTime;

    /**
     * Java evaluates arguments left to right, so each merge receives the caller's startBound or
     * endBound first. Only after that does the conditional reuse the same variable for the
     * parent's observer.
     */
    public AnimatedCompositeTransition(StateSnapshot parent, Invokable startBound, Invokable endBound, boolean clipToParent, boolean propagatesDown) {
        // Without a parent observer, the global snapshot's observers are merged in.
        super(0L, IdSet.EMPTY, SnapshotKernel.mergedReadObserver(startBound, (parent == null || (startBound = parent.getReadObserver()) == null) ? SnapshotKernel.GLOBAL.readObserver : startBound, clipToParent), SnapshotKernel.mergedWriteObserver(endBound, (parent == null || (endBound = parent.getWriteObserver()) == null) ? SnapshotKernel.GLOBAL.writeObserver : endBound));
        this.parent = parent;
        this.clipToParent = clipToParent;
        this.propagatesDown = propagatesDown;
        this.startValue = this.readObserver;
        this.endValue = this.writeObserver;
        this.startTime = ThreadIds.current();
    }


    /**
     * Every forwarding override goes through this method, so with a null parent all such state
     * lives on the global snapshot.
     */
    public final StateSnapshot resolveParent() {
        StateSnapshot parent = this.parent;
        return parent == null ? SnapshotKernel.GLOBAL : parent;
    }

    @Override
    public final void notifyObjectsInitialized() {
        resolveParent().notifyObjectsInitialized();
    }

    @Override
    public final void setWriteCount(int i) {
        resolveParent().setWriteCount(i);
    }

    /**
     * The parent is disposed only when propagatesDown is set. Instances built by
     * takeNestedMutableSnapshot pass true, so disposing one also disposes the nested snapshot it
     * wraps.
     */
    @Override
    public final void dispose() {
        this.disposed = true;
        if (this.propagatesDown) {
            StateSnapshot parent = this.parent;
            if (parent != null) {
                parent.dispose();
            }
        }
    }

    /**
     * Calls SnapshotErrors.unsupported; if that returns, throw null raises a NullPointerException,
     * so these mutators never complete normally.
     */
    @Override
    public final void setModified(ModifiedSet modified) {
        SnapshotErrors.unsupported();
        throw null;
    }

    @Override
    public final void releasePinnedSnapshotLocked() {
        SnapshotErrors.unsupported();
        throw null;
    }

    @Override
    public final void closeLocked() {
        SnapshotErrors.unsupported();
        throw null;
    }

    @Override
    public final IdSet getInvalid() {
        return resolveParent().getInvalid();
    }

    @Override
    public final Invokable getBaseReadObserver() {
        return this.startValue;
    }

    @Override
    public final boolean hasPendingChanges() {
        return resolveParent().hasPendingChanges();
    }

    @Override
    public final long getId() {
        return resolveParent().getId();
    }

    @Override
    public final ApplyResult apply() {
        return resolveParent().apply();
    }

    @Override
    public final int getWriteCount() {
        return resolveParent().getWriteCount();
    }

    @Override
    public final Invokable getWriteObserver() {
        return this.endValue;
    }


    @Override
    public final void setInvalid(IdSet invalid) {
        SnapshotErrors.unsupported();
        throw null;
    }

    @Override
    public final void setId(long id) {
        SnapshotErrors.unsupported();
        throw null;
    }

    @Override
    public final ModifiedSet getModified() {
        return resolveParent().getModified();
    }

    @Override
    public final Invokable getReadObserver() {
        return this.startValue;
    }

    /**
     * With clipToParent false, the parent's nested snapshot gets only the merged write observer,
     * and the new wrapper merges the read observer on top of it. With clipToParent true, both
     * merged observers go straight to the parent.
     */
    @Override
    public final StateSnapshot takeNestedMutableSnapshot(Invokable startBound, Invokable endBound) {
        Invokable start = SnapshotKernel.mergedReadObserver(startBound, this.startValue, true);
        Invokable end = SnapshotKernel.mergedWriteObserver(endBound, this.endValue);
        if (!this.clipToParent) {
            return new AnimatedCompositeTransition(resolveParent().takeNestedMutableSnapshot(null, end), start, end, false, true);
        }
        return resolveParent().takeNestedMutableSnapshot(start, end);
    }

    /**
     * Follows the same split as takeNestedMutableSnapshot, but only the read observer is merged;
     * in the unclipped case it is attached with SnapshotKernel.withReadObserver.
     */
    @Override
    public final NestedSnapshot takeNestedSnapshot(Invokable invokable) {
        Invokable start = SnapshotKernel.mergedReadObserver(invokable, this.startValue, true);
        if (!this.clipToParent) {
            return SnapshotKernel.withReadObserver(resolveParent().takeNestedSnapshot(null), start, true);
        }
        return resolveParent().takeNestedSnapshot(start);
    }

    @Override
    public final void recordModified(TrackedState trackedState) {
        resolveParent().recordModified(trackedState);
    }
}
