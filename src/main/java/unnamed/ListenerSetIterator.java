package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Iterates a copy of a listener set, so listeners may leave the set while it runs.
 */
public final class ListenerSetIterator implements Iterator {
    private final Iterator delegate;

    public ListenerSetIterator(ListenerSet set) {
        this.delegate = new ArrayList(set).iterator();
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public Object next() {
        return delegate.next();
    }
}
