/*
 * Presents the values of a ConcurrentCache2 as a collection read through to the cache: size,
 * contains and clear act on the map itself, so the view never holds its own copy.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;

/**
 * The values of a ConcurrentCache2, read through.
 */
public final class ValuesView extends AbstractCollection {
    public final ConcurrentCache2 map;

    public ValuesView(ConcurrentCache2 map) {
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        return new HashEntryIterator(map, 2);
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public boolean contains(Object o) {
        return map.containsValue(o);
    }

    @Override
    public void clear() {
        // Clearing the view empties the whole cache.
        map.clear();
    }
}
