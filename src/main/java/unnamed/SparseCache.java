package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A small cache that keeps the most recently used entries, up to its capacity.
 */
public final class SparseCache extends LinkedHashMap<Object, Object> {
    public final int capacity;

    public SparseCache(int capacity) {
        super(16, 0.75f, true);
        this.capacity = capacity;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
        return size() > capacity;
    }
}
