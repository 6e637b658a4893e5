/*
 * Collects hit parameters in a map; a repeated key overwrites the earlier value. build returns a
 * copy, so later set calls leave it unchanged.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Builds the parameters of one analytics hit. */
public final class HitBuilder {
    private final HashMap<String, String> params = new HashMap<>();

    public HitBuilder set(String key, String value) {
        params.put(key, value);
        return this;
    }

    public Map<String, String> build() {
        return new HashMap<>(params);
    }
}
