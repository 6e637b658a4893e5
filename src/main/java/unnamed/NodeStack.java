/*
 * A stack whose array grows as items are pushed.
 */
package unnamed;

import java.util.Arrays;

/** A growable stack over an array: items holds size entries. */
public final class NodeStack {
    public Object[] items;
    public int size;

    public NodeStack(Object[] items) {
        this.items = items;
    }

    public final void push(Object item) {
        if (size == items.length) {
            // A full array doubles, with a minimum of 16, so a zero-length array becomes 16 slots.
            items = Arrays.copyOf(items, Math.max(16, size * 2));
        }
        items[size++] = item;
    }

    public final Object removeAt(int index) {
        Object removed = items[index];
        System.arraycopy(items, index + 1, items, index, size - index - 1);
        // Later items shift left and the freed last slot is cleared; index must be below size.
        items[--size] = null;
        return removed;
    }
}
