package unnamed;

import java.util.LinkedHashMap;

/** Request headers, kept in insertion order. */
public final class HeaderMap extends LinkedHashMap<String, String> {
    public HeaderMap(int capacity) {
        super(Math.max(capacity, 4));
    }
}
