/*
 * View of one group in a VersionedGroupTable, made of the group's index and the table's h value
 * captured as modCount. Equality requires the same table instance, index and modCount. hashCode
 * uses only the table and index, so equal objects still hash alike. iterator fails through
 * ConcurrentModificationHelper.f when the table's h no longer matches, then calls table.f and
 * iterates the group's children.
 */
package unnamed;

import java.util.Iterator;

public final class RowIterable implements CompositionGroup, Iterable, KotlinReadOnlyMarker {
    public final VersionedGroupTable table;
    public final int index;
    public final int modCount;

    public RowIterable(VersionedGroupTable table, int index, int modCount) {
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
        VersionedGroupTable table = this.table;
        if (table.h != this.modCount) {
            ConcurrentModificationHelper.f();
        }
        int i = this.index;
        table.f(i);
        // table.a holds five ints per group, and the fourth of them, added to i, gives the
        // iterator's end bound. For example, i = 2 with a[13] = 4 iterates from 3 to 6.
        return new ChildGroupIterator(table, i + 1, table.a[(i * 5) + 3] + i);
    }
}
