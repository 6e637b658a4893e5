package unnamed;

import java.util.HashMap;

/** A string-keyed map sized for a few entries. */
public final class CompactMap extends HashMap<String, Object> {
    public CompactMap(int capacity) {
        super(Math.max(capacity, 4));
    }
}
