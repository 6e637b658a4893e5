package unnamed;

import java.util.ArrayList;

/** Walks the groups of a slot table. */
public final class SlotGroups {
    private SlotGroups() {
    }

    /**
     * The objects of the groups from the root down to group (each group's parent is its third
     * field), then the slot's value when a slot is given.
     */
    public static ArrayList collectPath(GroupReader reader, int group, Integer slot) {
        ArrayList path = new ArrayList();
        int current = group;
        while (current >= 0 && current < reader.groupCount) {
            path.add(0, reader.getObject(current));
            int parent = reader.groups[current * 5 + 2];
            if (parent == current) {
                break;
            }
            current = parent;
        }
        if (slot != null) {
            path.add(reader.getSlot(group, slot));
        }
        return path;
    }
}
