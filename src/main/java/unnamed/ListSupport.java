package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A new list of a list followed by the elements of an iterable.
 */
public final class ListSupport {
    private ListSupport() {
    }

    public static List concat(ArrayList first, Iterable second) {
        ArrayList result = new ArrayList(first);
        for (Object item : second) {
            result.add(item);
        }
        return result;
    }
}
