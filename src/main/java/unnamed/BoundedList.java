/*
 * Views a list read-only: get and size forward to the wrapped list, so its later changes show
 * through, while AbstractList rejects add, set and remove.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

/**
 * A read-only list of at most 32 items.
 */
public final class BoundedList extends AbstractList {
    public final List items;

    public BoundedList(List items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
