package unnamed;

import java.util.AbstractSet;

/**
 * A set that cannot change. The kind tells the merged subclasses apart.
 */
public abstract class ReadOnlySet extends AbstractSet {
    public final int kind;

    protected ReadOnlySet(int kind) {
        this.kind = kind;
    }

    /** Copies the elements to the start of dest and returns how many were copied. */
    public int copyIntoArray(Object[] dest) {
        int i = 0;
        for (Object element : this) {
            dest[i++] = element;
        }
        return i;
    }
}
