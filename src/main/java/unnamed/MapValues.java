/*
 * A lookup that throws for absent keys.
 */
package unnamed;

import java.util.Map;
import java.util.NoSuchElementException;

/** Reads map values that must be there. */
public final class MapValues {
    private MapValues() {
    }

    public static Object get(Object key, Map map) {
        Object value = map.get(key);
        // containsKey runs only for null results, so a key mapped to null returns null instead of
        // throwing.
        if (value == null && !map.containsKey(key)) {
            throw new NoSuchElementException("Key " + key + " is missing in the map.");
        }
        return value;
    }
}
