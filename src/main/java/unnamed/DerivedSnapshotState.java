/*
 * A derived state whose value comes from a calculation and is cached in records chosen per
 * snapshot. getValue reports a read of this object, then calls computeDerivedState. That method
 * returns the readable record when it is still valid, and otherwise reruns the calculation while
 * collecting the states it reads. A per-thread counter held in SharedLocks.primaryLock tracks the
 * nesting of these computations. Every ScopeObserver on the current stack is bracketed with
 * onEnter and onExit around the replay or the recomputation.
 */
package unnamed;

public final class DerivedSnapshotState extends StateObjectBase implements DerivedState {
    /**
     * The calculation that both getValue and currentRecordSnapshot pass to computeDerivedState.
     */
    public final Supplier2 scope;
    /**
     * The head of the record chain, which Snapshots.readable and Snapshots.current search. It is
     * replaced through setFirstRecord.
     */
    public DerivedStateRecord currentRecord;

    /**
     * A valid record is returned as is. When forceDependencyReads is set, its stored dependencies
     * are first reported again to parent's read observer, so an outer reader also depends on them.
     * An invalid record is replaced by a new writable record that holds a fresh result and a fresh
     * dependency map.
     */
    public final DerivedStateRecord computeDerivedState(DerivedStateRecord record, Snapshot parent, boolean forceDependencyReads, Supplier2 calculation) {
        Snapshot snapshot;
        if (record.isValid(this, parent)) {
            // Only getValue forces this replay; currentRecordSnapshot passes false.
            if (forceDependencyReads) {
                NodeStack stack = StateFactory.currentStack();
                Object[] a = stack.items;
                int size = stack.size;
                for (int index = 0; index < size; index++) {
                    ((ScopeObserver) a[index]).onEnter();
                }
                // The finally block makes sure onExit reaches every observer even when a read
                // observer throws.
                try {
                    ValueMap dependencies = record.valueMap;
                    ContextHelper threadLocal1 = SharedLocks.primaryLock;
                    // The thread's counter is created on first use.
                    ThreadCounter counter1 = (ThreadCounter) threadLocal1.get();
                    if (counter1 == null) {
                        counter1 = new ThreadCounter();
                        threadLocal1.set(counter1);
                    }
                    // The counter's current value is saved here and restored after the replay.
                    int counterValue = counter1.value;
                    Object[] keys = dependencies.key;
                    int[] values = dependencies.value;
                    long[] metadata = dependencies.metadata;
                    // Each long holds eight one-byte control slots. The scan covers groups 0
                    // through length minus 2, so the last long is never read.
                    int metadataSize = metadata.length - 2;
                    // Walk the occupied slots of the map and report each dependency as read again
                    if (metadataSize >= 0) {
                        int i = 0;
                        while (true) {
                            long slot = metadata[i];
                            // The group is skipped when each of its eight bytes has the high bit
                            // set and the low bit clear, because none of them marks an occupied
                            // slot.
                            if (((~(slot << 7)) & slot & -9187201950435737472L) == -9187201950435737472L) {
                            } else {
                                // This gives 8 for every group before the last scanned one and 7
                                // for the last. For example, with metadata length 3, group 0
                                // checks 8 bytes and group 1 checks 7.
                                int keyIndex = 8 - (~(i - metadataSize) >>> 31);
                                for (int index2 = 0; index2 < keyIndex; index2++) {
                                    // A control byte below 128 marks an occupied slot. The key's
                                    // index is group times 8 plus the byte position, so group 1,
                                    // byte 2 is index 10.
                                    if ((255 & slot) < 128) {
                                        int slotIndex = (i << 3) + index2;
                                        Object data = keys[slotIndex];
                                        int usage = values[slotIndex];
                                        ObservedObject a2 = (ObservedObject) data;
                                        // While the observer runs, the counter holds the saved
                                        // value plus the number stored for that key.
                                        counter1.value = counterValue + usage;
                                        StateChange observer = parent.getReadObserver();
                                        if (observer != null) {
                                            observer.invoke(a2);
                                        }
                                    }
                                    // Shifting right by 8 moves the next control byte into the low
                                    // bits.
                                    slot >>= 8;
                                }
                                if (keyIndex != 8) {
                                    // Only the last group gives a count other than 8, so the scan
                                    // ends after it.
                                    break;
                                }
                            }
                            if (i == metadataSize) {
                                break;
                            }
                            i++;
                        }
                    }
                    counter1.value = counterValue;
                } finally {
                    Object[] a3 = stack.items;
                    int size2 = stack.size;
                    for (int index3 = 0; index3 < size2; index3++) {
                        ((ScopeObserver) a3[index3]).onExit();
                    }
                }
            }
            return record;
        }
        // DerivedStateComputation fills this map with the states read during the calculation.
        ValueMap map = new ValueMap();
        ContextHelper threadLocal2 = SharedLocks.primaryLock;
        ThreadCounter counter2 = (ThreadCounter) threadLocal2.get();
        if (counter2 == null) {
            counter2 = new ThreadCounter();
            threadLocal2.set(counter2);
        }
        int counterValue = counter2.value;
        NodeStack stack = StateFactory.currentStack();
        Object[] a = stack.items;
        int size = stack.size;
        for (int index = 0; index < size; index++) {
            ((ScopeObserver) a[index]).onEnter();
        }
        Object result;
        try {
            // The counter is raised by one while the calculation runs, so any nested derived
            // computation sees a nonzero value.
            counter2.value = counterValue + 1;
            // The calculation runs with DerivedStateComputation, which receives this object, the
            // counter, the map and the saved value.
            result = Clock.runInSnapshot(new DerivedStateComputation(this, counter2, map, counterValue), calculation);
            counter2.value = counterValue;
        } finally {
            Object[] a4 = stack.items;
            int size3 = stack.size;
            for (int index4 = 0; index4 < size3; index4++) {
                ((ScopeObserver) a4[index4]).onExit();
            }
        }
        Object lock = Snapshots.lock;
        // Under the global snapshot lock, a writable copy of currentRecord is made for the current
        // snapshot. The copy then receives the new map, its dependencies and the result.
        synchronized(lock) {
            snapshot = Snapshots.currentSnapshot();
            DerivedStateRecord derivedStateRecord = this.currentRecord;
            StateRecord cached;
            synchronized(lock) {
                cached = Snapshots.newWritableRecord(derivedStateRecord, this);
                cached.assign(derivedStateRecord);
                cached.snapshotId = snapshot.getId();
            }
            DerivedStateRecord newRecord = (DerivedStateRecord) cached;
            newRecord.valueMap = map;
            newRecord.dependencies = newRecord.computeDependencies(this, snapshot);
            newRecord.result = result;
            record = newRecord;
        }
        ThreadCounter counter4 = (ThreadCounter) SharedLocks.primaryLock.get();
        // The method returns here if the thread has no counter or the counter is nonzero. Only a
        // computation that has brought the counter back to zero calls m and stamps the record with
        // the snapshot's id and invalid set.
        if (counter4 == null || counter4.value != 0) {
            return record;
        }
        Snapshots.currentSnapshot().m();
        synchronized(Snapshots.lock) {
            snapshot = Snapshots.currentSnapshot();
            record.validSnapshotId = snapshot.getId();
            record.invalidSnapshots = snapshot.getInvalid();
        }
        return record;
    }

    @Override
    public final Object getValue() {
        // This object's read is reported before any recomputation, so the observer records it as a
        // dependency.
        StateChange observer = Snapshots.currentSnapshot().getReadObserver();
        if (observer != null) {
            observer.invoke(this);
        }
        Snapshot snapshot = Snapshots.currentSnapshot();
        return computeDerivedState((DerivedStateRecord) Snapshots.readable(currentRecord, snapshot), snapshot, true, scope).result;
    }

    /**
     * Unlike getValue, this reports no read of this object and replays no dependency reads.
     */
    public final DerivedStateRecord currentRecordSnapshot() {
        Snapshot snapshot = Snapshots.currentSnapshot();
        return computeDerivedState((DerivedStateRecord) Snapshots.readable(currentRecord, snapshot), snapshot, false, scope);
    }

    @Override
    public final StateRecord firstRecord() {
        return currentRecord;
    }

    @Override
    public final void setFirstRecord(StateRecord first) {
        // getClass throws NullPointerException on a null record before the cast.
        first.getClass();
        this.currentRecord = (DerivedStateRecord) first;
    }

    @Override
    public final String toString() {
        DerivedStateRecord record = (DerivedStateRecord) Snapshots.current(currentRecord);
        DerivedStateRecord current = (DerivedStateRecord) Snapshots.current(currentRecord);
        // The value is shown only when the current record is already valid. Otherwise the text is
        // "<Not calculated>", and the calculation is never run.
        return "DerivedState(value=" + (current.isValid(this, Snapshots.currentSnapshot()) ? String.valueOf(current.result) : "<Not calculated>") + ")@" + hashCode();
    }

    public DerivedSnapshotState(Supplier2 scope) {
        this.scope = scope;
        // The first record is stamped with the id of the snapshot current at construction.
        this.currentRecord = new DerivedStateRecord(Snapshots.currentSnapshot().getId());
    }
}
