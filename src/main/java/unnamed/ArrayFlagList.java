/*
 * A FlagList over a List. Emptiness is the list's own, and entries are walked by a
 * ListEntryIterator over that list.
 */
package unnamed;

import java.util.List;

/**
 * A flag list kept in an array list.
 */
public final class ArrayFlagList extends FlagList {
    public final List items;

    public ArrayFlagList(List items) {
        this.items = items;
    }

    @Override
    public final boolean isEmpty() {
        return this.items.isEmpty();
    }

    @Override
    public final EntryIterator entryIterator() {
        return new ListEntryIterator(this.items);
    }
}
