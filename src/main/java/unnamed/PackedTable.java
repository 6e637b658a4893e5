package unnamed;

/**
 * Values with packed slot codes: the low five bits of each code index the values.
 */
public final class PackedTable {
    public final Object[] values;
    public final int[] packed;
    public final int size;

    public PackedTable(Object[] values, int[] packed, int size) {
        this.values = values;
        this.packed = packed;
        this.size = size;
    }

    public Object valueAt(int index) {
        return values[index];
    }
}
