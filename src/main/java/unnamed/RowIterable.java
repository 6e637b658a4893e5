package unnamed;

import java.util.Iterator;

public final class RowIterable implements ed0, Iterable, n52 {
    public final yt3 table;
    public final int index;
    public final int modCount;

    public RowIterable(yt3 table, int index, int modCount) {
        this.table = table;
        this.index = index;
        this.modCount = modCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof RowIterable) {
            RowIterable rowIterable = (RowIterable) obj;
            return rowIterable.index == this.index && rowIterable.modCount == this.modCount && rowIterable.table == this.table;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.table.hashCode() * 31 + this.index;
    }

    @Override
    public final Iterator iterator() {
        yt3 table = this.table;
        if (table.h != this.modCount) {
            au3.f();
        }
        int i = this.index;
        table.f(i);
        return new wp1(table, i + 1, table.a[(i * 5) + 3] + i);
    }
}
