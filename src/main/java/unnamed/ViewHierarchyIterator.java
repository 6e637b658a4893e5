/*
 * Iterator with two modes: mode 0 maps each element of a MappedSequence through its transformer,
 * and mode 1 walks a view tree depth-first, parent before children. In mode 1, current is the
 * child iterator being consumed and source is a stack of the parent iterators suspended when the
 * walk went down a level. Neither mode supports remove.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;

public final class ViewHierarchyIterator implements Iterator, MutableEntry {
    public final int mode;
    public final Object source;

    public Iterator current;

    public ViewHierarchyIterator(MappedSequence source) {
        this.mode = 0;
        this.source = source;
        this.current = source.sequence.iterator();
    }

    public ViewHierarchyIterator(ViewChildIterator root) {
        this.mode = 1;
        // The stack starts empty; only the views root yields and their descendants are returned.
        this.source = new ArrayList();
        this.current = root;
    }


    @Override
    public final boolean hasNext() {
        switch (mode) {
            case 0 : return current.hasNext();
            default : return current.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (mode) {
            case 0:
                return ((MappedSequence) source).transformer.invoke(current.next());
            default:
                View nextElement = (View) current.next();
                ViewGroup group = null;
                if (nextElement instanceof ViewGroup) {
                    ViewGroup viewGroup = (ViewGroup) nextElement;
                    group = viewGroup;
                }
                // Descends only into groups that have children; an empty group is returned like a
                // leaf.
                Iterator iterator = group == null ? null : new ViewChildIterator(group, 2);
                if (iterator == null || !iterator.hasNext()) {
                    // climb back to the nearest parent iterator that still has elements
                    while (!current.hasNext()) {
                        ArrayList<Iterator> iteratorStack = (ArrayList) source;
                        if (iteratorStack.isEmpty()) {
                            break;
                        }
                        current = (Iterator) CollectionHelpers.last(iteratorStack);
                        ListMutations.removeLast(iteratorStack);
                    }
                } else {
                    ((ArrayList) source).add(current);
                    current = iterator;
                }
                return nextElement;
        }
    }

    @Override
    public final void remove() {
        switch (mode) {
            case 0 : throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default : throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

}
