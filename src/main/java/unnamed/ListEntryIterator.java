package unnamed;

import java.util.List;

/**
 * Iterates the flags of a list in order.
 */
public final class ListEntryIterator implements EntryIterator {
    public final List items;
    public int position;

    public ListEntryIterator(List items) {
        this.items = items;
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.items.size();
    }

    @Override
    public final Object next() {
        return this.items.get(this.position++);
    }
}
