package unnamed;

import java.util.AbstractList;
import java.util.ListIterator;

/**
 * A read-only list kept in a slice of an array; sub-lists are views on the same array.
 */
public abstract class ImmutableList extends AbstractList {
    public abstract Object[] internalArray();

    public abstract int internalArrayStart();

    public abstract int internalArrayEnd();

    /** Whether this list is a view on a larger array. */
    public abstract boolean isPartialView();

    @Override
    public ListIterator listIterator(int index) {
        return new IndexedListIterator(this, index);
    }

    @Override
    public ImmutableList subList(int fromIndex, int toIndex) {
        Preconditions.checkPositionIndexes(fromIndex, toIndex, size());
        return new SubImmutableList(this, fromIndex, toIndex - fromIndex);
    }
}
