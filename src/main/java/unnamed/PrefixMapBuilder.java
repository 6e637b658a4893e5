/*
 * Collects keyed primitives into lists keyed by their output prefix and hands out a read-only map
 * of them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Groups primitives by the output prefix of their keys.
 */
public final class PrefixMapBuilder {
    private final HashMap<ByteSequence, List<KeyedPrimitive>> map = new HashMap<>();

    public void put(ByteSequence prefix, KeyedPrimitive primitive) {
        List<KeyedPrimitive> list = map.get(prefix);
        // The first primitive for a prefix creates its list; later ones are appended in put order,
        // duplicates kept.
        if (list == null) {
            list = new ArrayList<>();
            map.put(prefix, list);
        }
        list.add(primitive);
    }

    public Map<ByteSequence, List<KeyedPrimitive>> build() {
        // The map is copied, so later puts do not show in a built map; the lists inside are
        // shared.
        return Collections.unmodifiableMap(new HashMap<>(map));
    }
}
