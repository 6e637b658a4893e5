/*
 * Walks a view group's children by index and can remove the child last returned. index always
 * points just past the last child handed out, so remove steps it back one first, and the next call
 * to next returns the child that slid into that slot.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterator over the children of a view group; remove takes the last returned child out.
 */
public final class ViewChildIterator implements Iterator, MutableEntry {
    public final ViewGroup group;
    public final int kind;
    public int index;

    public ViewChildIterator(ViewGroup group, int kind) {
        this.group = group;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        // Reads the live child count on each call, so children added or removed elsewhere change
        // where iteration stops.
        return index < group.getChildCount();
    }

    @Override
    public Object next() {
        View child = group.getChildAt(index++);
        if (child == null) {
            throw new IndexOutOfBoundsException();
        }
        return child;
    }

    @Override
    public void remove() {
        // index 0 means next has not been called yet, so there is no child to remove.
        if (index == 0) {
            throw new NoSuchElementException();
        }
        group.removeViewAt(--index);
    }
}
