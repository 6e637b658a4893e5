/*
 * Steps through an ImmutableListBase with a cursor that sits between elements: next returns the
 * element at the cursor and then moves it forward, and previous moves it back and then returns
 * that element. The size is read once, when the iterator is built, and add and set always throw.
 */
package unnamed;

import java.util.ListIterator;

/**
 * Read-only {@link ListIterator} over the elements of a list, starting at a given position.
 */
public final class ElementListIterator extends AbstractListBase implements ListIterator {
    /**
     * Read once at construction, so hasNext does not see later changes to the list's size.
     */
    public final int size;
    /**
     * Lies between 0 and size and is the index next() will return.
     */
    public int cursor;
    public final ImmutableListBase list;

    public ElementListIterator(ImmutableListBase list, int position) {
        super(2);
        this.list = list;
        int n = list.size();
        IndexPreconditions.z(position, n);
        this.size = n;
        this.cursor = position;
    }

    @Override
    public final void add(Object e) {
        throw new UnsupportedOperationException();
    }

    public final Object getElement(int position) {
        return this.list.get(position);
    }

    @Override
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override
    public final Object next() {
        if (this.hasNext()) {
            // Post-increment: at cursor 0 it returns element 0 and leaves the cursor at 1.
            return this.getElement(this.cursor++);
        }
        Assertions.unreachable();
        return null;
    }

    @Override
    public final int nextIndex() {
        return this.cursor;
    }

    @Override
    public final Object previous() {
        if (this.hasPrevious()) {
            // Pre-decrement: at cursor 2 it returns element 1 and leaves the cursor at 1, so
            // calling next then previous yields the same element twice.
            return this.getElement(--this.cursor);
        }
        Assertions.unreachable();
        return null;
    }

    @Override
    public final int previousIndex() {
        // Gives -1 at the start of the list.
        return this.cursor - 1;
    }

    @Override
    public final void set(Object e) {
        throw new UnsupportedOperationException();
    }
}
