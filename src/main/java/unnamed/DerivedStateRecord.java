package unnamed;

/**
 * One record of a derived state: the states it read (with nesting levels), a hash of their
 * records, the computed result, and the snapshot it was last known valid in.
 */
public final class DerivedStateRecord extends StateRecord {
    public static final Object UNSET = new Object();

    public ValueMap valueMap;
    public int dependencies;
    public Object result = UNSET;
    public long validSnapshotId;
    public SnapshotIdSet invalidSnapshots;

    public DerivedStateRecord(long snapshotId) {
        super(snapshotId);
    }

    @Override
    public void assign(StateRecord value) {
        DerivedStateRecord other = (DerivedStateRecord) value;
        valueMap = other.valueMap;
        result = other.result;
        dependencies = other.dependencies;
    }

    /** True when the result was computed and its dependencies still read the same records. */
    public boolean isValid(DerivedSnapshotState state, Snapshot snapshot) {
        if (result == UNSET) {
            return false;
        }
        if (validSnapshotId == snapshot.getId() && invalidSnapshots == snapshot.getInvalid()) {
            return true;
        }
        return dependencies == computeDependencies(state, snapshot);
    }

    /** A hash of the records the dependencies read in the snapshot. */
    public int computeDependencies(DerivedSnapshotState state, Snapshot snapshot) {
        int hash = 7;
        ValueMap map = valueMap;
        if (map == null) {
            return hash;
        }
        Object[] keys = map.key;
        long[] metadata = map.metadata;
        for (int word = 0; word < metadata.length; word++) {
            long slots = metadata[word];
            for (int slot = 0; slot < 8; slot++) {
                int index = (word << 3) + slot;
                if ((slots & 0xffL) < 0x80L && index < keys.length) {
                    StateRecord record = Snapshots.readable(((StateObject) keys[index]).firstRecord(), snapshot);
                    hash = hash * 31 + System.identityHashCode(record);
                    hash = hash * 31 + Long.hashCode(record.snapshotId);
                }
                slots >>= 8;
            }
        }
        return hash;
    }
}
