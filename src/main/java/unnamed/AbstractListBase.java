package unnamed;

import java.util.Iterator;

/**
 * Base of the read-only iterators: remove is not supported. The kind tells the merged subclasses
 * apart.
 */
public abstract class AbstractListBase implements Iterator {
    public final int kind;

    protected AbstractListBase(int kind) {
        this.kind = kind;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
