package unnamed;

import java.util.HashMap;

/** A tracker configuration read from XML: string, boolean and integer settings by name. */
public final class zzfe {
    public final HashMap<String, String> values = new HashMap<>();
}
