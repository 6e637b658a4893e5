package unnamed;

/**
 * A slot table: groups packed five ints each (key, info bits, parent, size, data anchor) and the
 * slots their data lives in.
 */
public final class GroupTable {
    public int[] groups = new int[0];
    public int size;
    public Object[] slots = new Object[0];
    public int slotsSize;

    public GroupReader openReader() {
        return new GroupReader(this);
    }
}
