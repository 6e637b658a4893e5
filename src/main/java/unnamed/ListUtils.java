package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * List helpers: to a set (keeping order), first element, reversed copy, and a copy plus one item.
 */
public final class ListUtils {
    private ListUtils() {
    }

    public static Set toSet(Iterable items) {
        LinkedHashSet set = new LinkedHashSet();
        for (Object item : items) {
            set.add(item);
        }
        return set;
    }

    /** An immutable list of the one item. */
    public static List listOf(Object item) {
        return Collections.singletonList(item);
    }

    public static Object first(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    public static List reversed(Iterable items) {
        ArrayList list = new ArrayList();
        for (Object item : items) {
            list.add(item);
        }
        Collections.reverse(list);
        return list;
    }

    public static List plus(Collection items, Object item) {
        ArrayList list = new ArrayList(items.size() + 1);
        list.addAll(items);
        list.add(item);
        return list;
    }
}
