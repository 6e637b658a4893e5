package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

/**
 * An immutable set kept in an array; asList gives the same elements as a list, made once.
 */
public abstract class ImmutableSetBase extends AbstractSet {
    private transient ImmutableListBase asList;

    public abstract Object[] internalArray();

    public abstract int internalArrayStart();

    public abstract int internalArrayEnd();

    public abstract boolean isPartialView();

    public abstract AbstractListBase listIterator();

    public abstract ImmutableListBase createAsList();

    @Override
    public final Iterator iterator() {
        return listIterator();
    }

    public final ImmutableListBase asList() {
        ImmutableListBase list = asList;
        if (list == null) {
            list = createAsList();
            asList = list;
        }
        return list;
    }

    /** Copies the elements to the start of target and returns how many were copied. */
    public int copyInto(Object[] target) {
        int i = 0;
        for (Object element : this) {
            target[i++] = element;
        }
        return i;
    }
}
