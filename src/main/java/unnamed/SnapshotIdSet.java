/*
 * Keeps snapshot ids in a sorted long array, so membership is a binary search. set and clear copy
 * into a fresh array one element longer or shorter and leave the receiver untouched. When nothing
 * would change, they return the receiver itself.
 */
package unnamed;

import java.util.Arrays;

/** An immutable set of snapshot ids; set and clear return a new set. */
public final class SnapshotIdSet {
    public static final SnapshotIdSet EMPTY = new SnapshotIdSet(new long[0]);

    private final long[] ids;

    private SnapshotIdSet(long[] ids) {
        this.ids = ids;
    }

    public final boolean get(long id) {
        return Arrays.binarySearch(ids, id) >= 0;
    }

    public final SnapshotIdSet set(long id) {
        int at = Arrays.binarySearch(ids, id);
        if (at >= 0) {
            return this;
        }
        // On a miss, binarySearch returns minus the insertion point minus one. For ids [2, 5] and
        // id 3, at is -2, so insert is 1 and the result is [2, 3, 5], which keeps the array
        // sorted.
        int insert = -at - 1;
        long[] next = new long[ids.length + 1];
        System.arraycopy(ids, 0, next, 0, insert);
        next[insert] = id;
        System.arraycopy(ids, insert, next, insert + 1, ids.length - insert);
        return new SnapshotIdSet(next);
    }

    public final SnapshotIdSet clear(long id) {
        int at = Arrays.binarySearch(ids, id);
        if (at < 0) {
            return this;
        }
        long[] next = new long[ids.length - 1];
        System.arraycopy(ids, 0, next, 0, at);
        System.arraycopy(ids, at + 1, next, at, ids.length - at - 1);
        return new SnapshotIdSet(next);
    }

    @Override
    public String toString() {
        return Arrays.toString(ids);
    }
}
