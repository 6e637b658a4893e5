package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A writer over a table of groups (five ints each: key, flags, parent, size in groups, data
 * anchor) and their slots. The gaps of both arrays are kept at their ends, so a group's address is
 * its index and a data anchor is its data index.
 */
public class SlotTable extends SlotEditor {
    public int[] groups = new int[0];
    public Object[] slots = new Object[0];
    public ArrayList anchors = new ArrayList();
    public int groupGapStart;
    public int groupGapLen;
    public int slotsGapStart;
    public int slotsGapLen;
    public int slotsGapOwner;
    public int insertCount;
    public int currentGroup;
    public int currentGroupEnd;
    public int parent = -1;
    public int endOffset;
    public int currentSlot;
    public int currentDataSlot;
    public int nodeCount;

    /** A data anchor for a data index; with the gap at the end it is the index itself. */
    public static int dataIndexToDataAnchor(int index, int gapStart, int gapLen, int capacity) {
        return index > gapStart ? -(capacity - gapLen - index + 1) : index;
    }

    /** The room for groups, used or not. */
    public final int totalSize() {
        return groups.length / 5;
    }

    /** Forgets the parent group that was being written. */
    public final void clearPending() {
        parent = -1;
    }

    public final int size() {
        return groups.length / 5 - groupGapLen;
    }

    public final int groupIndexToAddress(int index) {
        return index < groupGapStart ? index : index + groupGapLen;
    }

    public final int dataIndexToDataAddress(int dataIndex) {
        return dataIndex < slotsGapStart ? dataIndex : dataIndex + slotsGapLen;
    }

    /** The data index of the group at address (the end of the data past the last group). */
    public final int dataIndex(int[] groups, int address) {
        if (address >= groups.length / 5 - groupGapLen) {
            return slots.length - slotsGapLen;
        }
        int anchor = groups[address * 5 + 4];
        return anchor >= 0 ? anchor : slots.length - slotsGapLen + anchor + 1;
    }

    public final int anchorIndex(Anchor anchor) {
        int location = anchor.location;
        return location < 0 ? size() + location : location;
    }

    /** Opens room for count groups at the current group, moving the groups and anchors after it. */
    public final void insertGroups(int count) {
        if (count <= 0) {
            return;
        }
        int size = size();
        int at = currentGroup;
        int[] grown = Arrays.copyOf(groups, (size + count) * 5);
        System.arraycopy(groups, at * 5, grown, (at + count) * 5, (size - at) * 5);
        Arrays.fill(grown, at * 5, (at + count) * 5, 0);
        groups = grown;
        groupGapStart = size + count;
        groupGapLen = 0;
        for (Object item : anchors) {
            Anchor anchor = (Anchor) item;
            if (anchor.location >= at) {
                anchor.location += count;
            }
        }
        currentGroupEnd += count;
    }

    /** Opens room for count slots at the data of the current group; group owns the new room. */
    public final void insertSlots(int count, int group) {
        if (count <= 0) {
            return;
        }
        int used = slots.length - slotsGapLen;
        int at = dataIndex(groups, groupIndexToAddress(currentGroup));
        Object[] grown = new Object[used + count];
        System.arraycopy(slots, 0, grown, 0, at);
        System.arraycopy(slots, at, grown, at + count, used - at);
        slots = grown;
        slotsGapStart = used + count;
        slotsGapLen = 0;
        slotsGapOwner = group;
        int size = size();
        for (int g = 0; g < size; g++) {
            if (g != currentGroup && groups[g * 5 + 4] >= at && g > group) {
                groups[g * 5 + 4] += count;
            }
        }
    }

    /** Removes count groups from start; true if anchors pointing into them were removed. */
    public final boolean removeGroups(int start, int count) {
        if (count <= 0) {
            return false;
        }
        int size = size();
        System.arraycopy(groups, (start + count) * 5, groups, start * 5, (size - start - count) * 5);
        groups = Arrays.copyOf(groups, (size - count) * 5);
        groupGapStart = size - count;
        groupGapLen = 0;
        boolean removed = false;
        for (int i = anchors.size() - 1; i >= 0; i--) {
            Anchor anchor = (Anchor) anchors.get(i);
            int location = anchorIndex(anchor);
            if (location >= start && location < start + count) {
                anchors.remove(i);
                removed = true;
            } else if (location >= start + count) {
                anchor.location = location - count;
            }
        }
        if (currentGroupEnd >= start + count) {
            currentGroupEnd -= count;
        }
        return removed;
    }

    /** Removes count slots from the data index start; group owned them. */
    public final void removeSlots(int start, int count, int group) {
        if (count <= 0) {
            return;
        }
        int used = slots.length - slotsGapLen;
        System.arraycopy(slots, start + count, slots, start, used - start - count);
        slots = Arrays.copyOf(slots, used - count);
        slotsGapStart = used - count;
        slotsGapLen = 0;
        slotsGapOwner = group;
        int size = size();
        for (int g = group + 1; g < size; g++) {
            if (groups[g * 5 + 4] >= start + count) {
                groups[g * 5 + 4] -= count;
            }
        }
    }

    /** Points the parent field of each child group from firstChild up to endGroup at parent. */
    public final void fixParentAnchorsFor(int parent, int endGroup, int firstChild) {
        int child = firstChild;
        while (child < endGroup && child < size()) {
            groups[groupIndexToAddress(child) * 5 + 2] = parent;
            int length = groups[groupIndexToAddress(child) * 5 + 3];
            child += Math.max(1, length);
        }
    }
}
