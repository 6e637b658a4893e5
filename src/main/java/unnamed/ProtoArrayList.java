/*
 * Repeated-field list over an ArrayList that can be frozen; EMPTY is a shared frozen empty list,
 * and copyWithCapacity is the way to get a mutable copy of any list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * Repeated field backed by an array list; EMPTY is frozen.
 */
public final class ProtoArrayList extends ProtoListBase implements ProtoList, RandomAccess {
    public static final ProtoArrayList EMPTY = new ProtoArrayList(new ArrayList(0), false);

    private final ArrayList elements;

    public ProtoArrayList(ArrayList elements, boolean mutable) {
        super(mutable);
        this.elements = elements;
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
        ensureMutable();
        elements.add(index, element);
        // modCount is bumped by add and remove, which change the size, but not by set, which
        // replaces an element in place.
        modCount++;
    }

    @Override
    public Object set(int index, Object element) {
        ensureMutable();
        return elements.set(index, element);
    }

    @Override
    public Object remove(int index) {
        ensureMutable();
        modCount++;
        return elements.remove(index);
    }

    @Override
    public ResizableList copyWithCapacity(int capacity) {
        // The new capacity must hold every current element; for example, a list of 3 asked for
        // capacity 2 throws IllegalArgumentException, while capacity 3 or more copies all 3.
        if (capacity < elements.size()) {
            throw new IllegalArgumentException();
        }
        ArrayList copy = new ArrayList(capacity);
        copy.addAll(elements);
        return new ProtoArrayList(copy, true);
    }
}
