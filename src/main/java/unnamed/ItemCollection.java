/*
 * Wraps a list in an unmodifiable view and compares by content: two collections are equal when
 * their lists hold equal items in the same order. hashCode follows the list, so equal collections
 * hash alike.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * An unmodifiable list of items.
 */
public final class ItemCollection implements Iterable<Object> {
    public final List<Object> items;

    public ItemCollection(List<?> items) {
        // The view does not copy the list, so later changes to the passed list show through.
        this.items = Collections.unmodifiableList(items);
    }

    @Override
    public Iterator<Object> iterator() {
        return items.iterator();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ItemCollection && items.equals(((ItemCollection) other).items);
    }

    @Override
    public int hashCode() {
        return items.hashCode();
    }
}
