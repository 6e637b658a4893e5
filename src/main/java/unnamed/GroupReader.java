package unnamed;

/**
 * Reads a slot table: which groups carry an object key, the key, and each group's slots.
 */
public final class GroupReader {
    private static final int OBJECT_KEY_BIT = 0x20000000;

    public final GroupTable table;
    public final int[] groups;
    public final int groupCount;
    public final int slotCount;
    public boolean closed;

    public GroupReader(GroupTable table) {
        this.table = table;
        this.groups = table.groups;
        this.groupCount = table.size;
        this.slotCount = table.slotsSize;
    }

    private int info(int group) {
        return groups[group * 5 + 1];
    }

    /** Whether the group is keyed by an object. */
    public boolean isGroup(int group) {
        return (info(group) & OBJECT_KEY_BIT) != 0;
    }

    /** The object key of the group, or null. */
    public Object getObject(int group) {
        if (!isGroup(group)) {
            return null;
        }
        return table.slots[groups[group * 5 + 4] + Integer.bitCount(info(group) >>> 30)];
    }

    /** Slot index of the group, counted after its node, object key and aux slots. */
    public Object getSlot(int group, int index) {
        int start = groups[group * 5 + 4] + Integer.bitCount(info(group) >>> 28);
        return table.slots[start + index];
    }

    public void close() {
        closed = true;
    }
}
