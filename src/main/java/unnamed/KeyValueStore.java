package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The custom attributes kept for a report; written out as a copy taken under its lock. */
public final class KeyValueStore {
    public final Map<String, String> entries = new HashMap<>();
}
