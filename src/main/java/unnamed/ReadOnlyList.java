package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * An immutable list kept in a range of an array. The kind tells the merged subclasses apart.
 */
public abstract class ReadOnlyList extends AbstractList implements RandomAccess {
    public final int kind;

    protected ReadOnlyList(int kind) {
        this.kind = kind;
    }

    public abstract Object[] internalArray();

    public abstract int internalArrayStart();

    public abstract int internalArrayEnd();

    @Override
    public ReadOnlyList subList(int fromIndex, int toIndex) {
        IndexChecks.checkPositionIndexes(fromIndex, toIndex, size());
        return fromIndex == 0 && toIndex == size() ? this : new ImmutableSubList2(this, fromIndex, toIndex - fromIndex);
    }
}
