/*
 * Keeps count separate from the arrays' lengths, since the arrays may hold spare slots. Every
 * merge, comparison and hash looks only at the first count slots.
 */
package unnamed;

import java.util.Arrays;

/**
 * Fields of a message that its schema does not know: tags and values in parallel arrays.
 * EMPTY is shared and frozen; cachedSize is -1 until the size is computed.
 */
public final class UnknownFieldTable {
    public static final UnknownFieldTable EMPTY = new UnknownFieldTable(0, new int[0], new Object[0], false);

    public int count;
    public int[] tags;
    public Object[] values;
    public int cachedSize = -1;
    public boolean mutable;

    public UnknownFieldTable(int count, int[] tags, Object[] values, boolean mutable) {
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }

    public static UnknownFieldTable create() {
        // Empty but with room for eight fields, and marked mutable, unlike EMPTY.
        return new UnknownFieldTable(0, new int[8], new Object[8], true);
    }

    public static UnknownFieldTable merge(UnknownFieldTable first, UnknownFieldTable second) {
        // copyOf cuts or pads the first table's arrays to the combined count, and the second
        // table's entries are then copied in after first.count. For counts 2 and 3, slots 0-1 come
        // from first and slots 2-4 from second. Neither input array is written to.
        int count = first.count + second.count;
        int[] tags = Arrays.copyOf(first.tags, count);
        System.arraycopy(second.tags, 0, tags, first.count, second.count);
        Object[] values = Arrays.copyOf(first.values, count);
        System.arraycopy(second.values, 0, values, first.count, second.count);
        return new UnknownFieldTable(count, tags, values, true);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof UnknownFieldTable)) {
            return false;
        }
        UnknownFieldTable table = (UnknownFieldTable) other;
        // Only slots below count are compared, so spare capacity, such as eight slots with two
        // used, does not affect equality. Values are compared deeply, so array values match by
        // content.
        return count == table.count && Arrays.equals(tags, 0, count, table.tags, 0, count)
                && Arrays.deepEquals(Arrays.copyOf(values, count), Arrays.copyOf(table.values, table.count));
    }

    @Override
    public int hashCode() {
        int hash = 17 * 31 + count;
        for (int i = 0; i < count; i++) {
            hash = hash * 31 + tags[i];
        }
        // Hashes the same slots that equals compares, so equal tables get equal hashes.
        return hash * 31 + Arrays.deepHashCode(Arrays.copyOf(values, count));
    }
}
