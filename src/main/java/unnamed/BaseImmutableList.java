package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * An immutable list kept in a range (startIndex to endIndex) of an array. The kind tells the
 * merged subclasses apart.
 */
public abstract class BaseImmutableList extends AbstractList implements RandomAccess {
    public final int kind;

    protected BaseImmutableList(int kind) {
        this.kind = kind;
    }

    public abstract Object[] internalArray();

    public abstract int startIndex();

    public abstract int endIndex();

    @Override
    public BaseImmutableList subList(int fromIndex, int toIndex) {
        IndexChecks.checkRangeBounds(fromIndex, toIndex, size());
        return fromIndex == 0 && toIndex == size() ? this : new ImmutableSubList(this, fromIndex, toIndex - fromIndex);
    }
}
