package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

/** Iterates the child groups from start to end of a {@link VersionedGroupTable}, each as a {@link RowIterable}. */
public final class ChildGroupIterator implements Iterator {
    public final VersionedGroupTable a;
    public final int b;
    public int c;
    public final int d;

    public ChildGroupIterator(VersionedGroupTable table, int start, int end) {
        this.a = table;
        this.c = start;
        this.b = end;
        this.d = table.h;
    }

    @Override
    public final boolean hasNext() {
        return c < b;
    }

    @Override
    public final Object next() {
        if (a.h != d) {
            throw new ConcurrentModificationException();
        }
        if (c >= b) {
            throw new NoSuchElementException();
        }
        int group = c;
        c = group + a.a[group * 5 + 3];
        return new RowIterable(a, group, d);
    }
}
