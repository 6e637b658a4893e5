package unnamed;

/**
 * The set of snapshot ids that are invalid for a snapshot; EMPTY holds none.
 */
public final class IdSet {
    public static final IdSet EMPTY = new IdSet(SnapshotIdSet.EMPTY);

    public final SnapshotIdSet ids;

    public IdSet(SnapshotIdSet ids) {
        this.ids = ids;
    }
}
