/*
 * Wraps an ArrayList as a repeated field. Each mutator calls ensureIsMutable before it touches
 * elements. A copy from mutableCopyWithCapacity gets its own backing list, so the frozen
 * EMPTY_LIST can seed new mutable lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * Repeated field backed by an array list; EMPTY_LIST is frozen.
 */
public final class ProtobufArrayList extends AbstractProtobufList implements RandomAccess {
    public static final ProtobufArrayList EMPTY_LIST = new ProtobufArrayList(new ArrayList(0));

    static {
        // Frozen in the static block, after construction, so the shared empty list starts out
        // immutable.
        EMPTY_LIST.isMutable = false;
    }

    private final ArrayList elements;

    public ProtobufArrayList(ArrayList elements) {
        this.elements = elements;
    }

    public ProtobufList mutableCopyWithCapacity(int capacity) {
        // A capacity below the current size is refused. With size 3, capacity 2 throws, while
        // capacity 10 gives a new list holding the same 3 elements.
        if (capacity < elements.size()) {
            throw new IllegalArgumentException();
        }
        ArrayList copy = new ArrayList(capacity);
        copy.addAll(elements);
        return new ProtobufArrayList(copy);
    }

    @Override
    public Object get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public void add(int index, Object element) {
        ensureIsMutable();
        elements.add(index, element);
        modCount++;
    }

    @Override
    public Object set(int index, Object element) {
        ensureIsMutable();
        return elements.set(index, element);
    }

    @Override
    public Object remove(int index) {
        ensureIsMutable();
        modCount++;
        return elements.remove(index);
    }
}
