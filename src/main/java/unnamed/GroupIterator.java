/*
 * Walks the direct children of one slot-table group, using each record's size field (index 3 of
 * five ints) to jump from a child to its next sibling. Each child is returned wrapped in a
 * KeyedIterable sharing this table, source and key.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates the direct children of a slot-table group.
 */
public final class GroupIterator implements Iterator {
    public final GroupTable table;
    public final GroupSource source;
    public final GroupKey key;
    public final int end;
    public int next;

    public GroupIterator(GroupTable table, int group, GroupSource source, GroupKey key) {
        this.table = table;
        this.source = source;
        this.key = key;
        this.next = group + 1;
        // The size counts the group itself: group 4 with size 6 gives children in 5 to 9, and a
        // size of 1 leaves none.
        this.end = group + table.groups[group * 5 + 3];
    }

    @Override
    public boolean hasNext() {
        return next < end;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int group = next;
        // Skipping the whole subtree means grandchildren are never returned.
        next += table.groups[group * 5 + 3];
        return new KeyedIterable(table, group, source, key);
    }
}
