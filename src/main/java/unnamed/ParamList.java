/*
 * Holds a fixed-size list of parameter names that is read by index.
 */
package unnamed;

import java.util.Arrays;

/**
 * A fixed list of parameter names.
 */
public final class ParamList {
    private final Object[] items;
    public final int size;

    public ParamList(Object... items) {
        // Copies the array, so later writes by the caller don't change the list.
        this.items = Arrays.copyOf(items, items.length);
        this.size = items.length;
    }

    public Object get(int index) {
        return items[index];
    }
}
