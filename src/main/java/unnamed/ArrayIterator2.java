/*
 * Iterates the non-null slots of an ArrayHolder in index order. next is always moved on to the
 * following non-null slot, so hasNext is only a bounds check, and remove nulls the slot in place.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks the non-null elements of an ArrayHolder; remove clears the last one returned.
 */
public final class ArrayIterator2 implements Iterator {
    public final ArrayHolder holder;
    private int next;
    private int last = -1;

    public ArrayIterator2(ArrayHolder holder) {
        this.holder = holder;
        // Skipping here makes hasNext false at once for an empty or all-null array.
        skipNulls();
    }

    private void skipNulls() {
        Object[] elements = holder.elements;
        while (next < elements.length && elements[next] == null) {
            next++;
        }
    }

    @Override
    public boolean hasNext() {
        return next < holder.elements.length;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        last = next++;
        Object element = holder.elements[last];
        skipNulls();
        return element;
    }

    @Override
    public void remove() {
        // Only one remove is allowed per next, because last resets to -1 and a second call throws.
        if (last < 0) {
            throw new IllegalStateException();
        }
        holder.elements[last] = null;
        last = -1;
    }
}
