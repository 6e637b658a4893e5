/*
 * Two-way list iterator that forwards moving and index queries to the list's own iterator started
 * at the given index. Each call that would change the list throws UnsupportedOperationException.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

/**
 * List iterator over a list that cannot change it.
 */
public final class ReadOnlyListIterator implements ListIterator {
    private final ListIterator delegate;

    public ReadOnlyListIterator(List list, int index) {
        // The index goes straight to listIterator, so it must lie from 0 to the list size; the
        // first next() returns the element at that index.
        this.delegate = list.listIterator(index);
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public Object next() {
        return delegate.next();
    }

    @Override
    public boolean hasPrevious() {
        return delegate.hasPrevious();
    }

    @Override
    public Object previous() {
        return delegate.previous();
    }

    @Override
    public int nextIndex() {
        return delegate.nextIndex();
    }

    @Override
    public int previousIndex() {
        return delegate.previousIndex();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException();
    }
}
