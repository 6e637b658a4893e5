package unnamed;

import java.util.Map;
import java.util.Objects;

/**
 * Entry of an array-backed map, reading and writing the map's slot.
 */
public final class ArrayMapEntry implements Map.Entry, MutableEntry {
    public final ArrayMapStorage map;
    public final int index;

    public ArrayMapEntry(ArrayMapStorage map, int index) {
        this.map = map;
        this.index = index;
    }

    @Override
    public Object getKey() {
        return map.a[index];
    }

    @Override
    public Object getValue() {
        return map.b == null ? null : map.b[index];
    }

    @Override
    public Object setValue(Object value) {
        if (map.b == null) {
            map.b = new Object[map.a.length];
        }
        Object old = map.b[index];
        map.b[index] = value;
        return old;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Map.Entry && Objects.equals(((Map.Entry) other).getKey(), getKey())
                && Objects.equals(((Map.Entry) other).getValue(), getValue());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(getKey()) ^ Objects.hashCode(getValue());
    }

    @Override
    public String toString() {
        return getKey() + "=" + getValue();
    }
}
