package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Makes an unmodifiable map of count pairs given one after the other (key, value, key, value...).
 */
public final class MapFactory {
    private MapFactory() {
    }

    public static Map create(int count, Object[] pairs, Object unused) {
        LinkedHashMap map = new LinkedHashMap(count * 2);
        for (int i = 0; i < count; i++) {
            Object key = pairs[2 * i];
            if (map.put(key, pairs[2 * i + 1]) != null) {
                throw new IllegalArgumentException("duplicate key: " + key);
            }
        }
        return Collections.unmodifiableMap(map);
    }
}
