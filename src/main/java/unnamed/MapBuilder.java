/*
 * Collects pairs into an insertion-ordered map and wraps it read-only.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds read-only maps from pairs, in their order.
 */
public final class MapBuilder {
    private MapBuilder() {
    }

    public static Map of(ValuePair[] pairs) {
        // If a first value repeats, the later second value wins, and the key keeps its first
        // position.
        LinkedHashMap map = new LinkedHashMap(pairs.length * 2);
        for (ValuePair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return Collections.unmodifiableMap(map);
    }
}
