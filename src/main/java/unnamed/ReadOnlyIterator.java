/*
 * Iterator that forwards hasNext and next to the list's own iterator and refuses removal.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

/**
 * Iterator over a list that cannot remove.
 */
public final class ReadOnlyIterator implements Iterator {
    private final Iterator delegate;

    public ReadOnlyIterator(List list) {
        this.delegate = list.iterator();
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
    public void remove() {
        // Removal always throws, so the list cannot be changed through this iterator.
        throw new UnsupportedOperationException();
    }
}
