package unnamed;

import java.util.HashMap;

/**
 * Values looked up by int key.
 */
public final class IntKeyedMap {
    public final HashMap values = new HashMap();

    public void put(int key, Object value) {
        values.put(key, value);
    }

    public Object get(int key) {
        return values.get(key);
    }
}
