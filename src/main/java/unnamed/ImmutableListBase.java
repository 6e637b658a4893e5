package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * An immutable list kept in (a range of) an array; sub-lists are views on the same array.
 */
public abstract class ImmutableListBase extends AbstractList implements RandomAccess {
    public static final ImmutableListBase EMPTY = new ArrayBacked(new Object[0], 0);

    /** A list of the first size elements of the array, which it keeps (no copy). */
    public static ImmutableListBase construct(int size, Object[] elements) {
        return size == 0 ? EMPTY : new ArrayBacked(elements, size);
    }

    public abstract Object[] internalArray();

    public abstract int internalArrayStart();

    public abstract int internalArrayEnd();

    public abstract boolean isPartialView();

    @Override
    public ImmutableListBase subList(int fromIndex, int toIndex) {
        IndexPreconditions.C(fromIndex, toIndex, size());
        int length = toIndex - fromIndex;
        if (length == size()) {
            return this;
        }
        return length == 0 ? EMPTY : new ImmutableSubList3(this, fromIndex, length);
    }

    @Override
    public final ElementListIterator listIterator(int index) {
        return new ElementListIterator(this, index);
    }

    /** The list over the first size slots of an array. */
    private static final class ArrayBacked extends ImmutableListBase {
        private final Object[] elements;
        private final int size;

        ArrayBacked(Object[] elements, int size) {
            this.elements = elements;
            this.size = size;
        }

        @Override
        public Object[] internalArray() {
            return elements;
        }

        @Override
        public int internalArrayStart() {
            return 0;
        }

        @Override
        public int internalArrayEnd() {
            return size;
        }

        @Override
        public boolean isPartialView() {
            return false;
        }

        @Override
        public Object get(int index) {
            IndexPreconditions.y(index, size);
            return elements[index];
        }

        @Override
        public int size() {
            return size;
        }
    }
}
