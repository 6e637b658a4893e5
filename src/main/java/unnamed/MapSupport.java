/*
 * Shared equals and toString bodies for Map implementations, built only on entrySet.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

/**
 * equals and toString of a map from its entries.
 */
public final class MapSupport {
    private MapSupport() {
    }

    public static boolean equalsImpl(Object other, Map map) {
        if (other == map) {
            return true;
        }
        // Two maps are equal when their entry sets are, whatever their concrete classes.
        return other instanceof Map && map.entrySet().equals(((Map) other).entrySet());
    }

    public static String toStringImpl(Map map) {
        StringBuilder builder = new StringBuilder("{");
        Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            builder.append(entry.getKey()).append('=').append(entry.getValue());
            // The separator goes only between entries, giving {a=1, b=2}; an empty map gives {}.
            if (iterator.hasNext()) {
                builder.append(", ");
            }
        }
        return builder.append('}').toString();
    }
}
