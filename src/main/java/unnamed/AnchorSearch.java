package unnamed;

import java.util.ArrayList;

/**
 * Lookups in a slot table's sorted anchor list and packed group array (5 ints a group).
 */
public final class AnchorSearch {
    private AnchorSearch() {
    }

    /**
     * Index of the anchor at location, or the index where one would be inserted to keep the list
     * sorted; negative locations count from size.
     */
    public static int find(ArrayList anchors, int location, int size) {
        int low = 0;
        int high = anchors.size() - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int value = ((Anchor) anchors.get(mid)).location;
            if (value < 0) {
                value += size;
            }
            int cmp = Integer.compare(value, location);
            if (cmp < 0) {
                low = mid + 1;
            } else if (cmp > 0) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return low;
    }

    /** Where the slots of group index start. */
    public static int findDataIndex(int[] groups, int index) {
        return groups[index * 5 + 4];
    }
}
