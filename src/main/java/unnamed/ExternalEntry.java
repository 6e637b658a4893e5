package unnamed;

import java.util.AbstractMap;

/**
 * An entry handed out by a ConcurrentCache2 iterator; setValue writes through to the map.
 */
public final class ExternalEntry extends AbstractMap.SimpleEntry {
    public final ConcurrentCache2 map;

    public ExternalEntry(ConcurrentCache2 map, Object key, Object value) {
        super(key, value);
        this.map = map;
    }

    @Override
    public Object setValue(Object value) {
        Object previous = map.put(getKey(), value);
        super.setValue(value);
        return previous;
    }
}
