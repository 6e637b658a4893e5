package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Sorts a list in place (stable, so equal items keep their order).
 */
public final class ListSorter {

    private ListSorter() {
    }

    @SuppressWarnings("unchecked")
    public static void sortInPlace(List list, Comparator comparator) {
        if (list.size() > 1) {
            Collections.sort(list, comparator);
        }
    }
}
