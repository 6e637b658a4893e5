/*
 * Wraps an ArrayList that only grows.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A growing list of entries.
 */
public final class EntryList {
    public final List items = new ArrayList();

    public void add(Object entry) {
        items.add(entry);
    }

    public FlagEntry getEntry(int index) {
        // Throws ClassCastException if the item is not a FlagEntry, and IndexOutOfBoundsException
        // if the index is outside the list.
        return (FlagEntry) items.get(index);
    }
}
