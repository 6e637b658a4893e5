/*
 * Live set view over a ConcurrentCache2. Size, emptiness, clearing and iteration all go to the
 * map, so changes show through in both directions.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

/**
 * The entry set (kind 0) or key set (kind 1) of a ConcurrentCache2, read and written through.
 */
public final class MapSetView extends AbstractSet {
    public final ConcurrentCache2 map;
    public final int kind;

    public MapSetView(ConcurrentCache2 map, int kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        return new HashEntryIterator(map, kind);
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public boolean isEmpty() {
        return map.isEmpty();
    }

    @Override
    public boolean contains(Object o) {
        // In the key view, membership is only a key lookup.
        if (kind == 1) {
            return map.containsKey(o);
        }
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) o;
        // A null key, or a missing or null mapping, counts as absent; otherwise the stored value
        // must equal the entry's value.
        Object value = entry.getKey() == null ? null : map.get(entry.getKey());
        return value != null && value.equals(entry.getValue());
    }

    @Override
    public boolean remove(Object o) {
        if (kind == 1) {
            // In the key view, removal reports success only when the map returned a non-null
            // previous value.
            return map.remove(o) != null;
        }
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) o;
        // The entry view passes key and value together to the map's two-argument remove, and an
        // entry with a null key is never removed.
        return entry.getKey() != null && map.remove(entry.getKey(), entry.getValue());
    }

    @Override
    public void clear() {
        map.clear();
    }
}
