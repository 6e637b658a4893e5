// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: the host mapping configuration.
package ads_mobile_sdk;

import java.util.HashMap;
import java.util.Map;

/** The mapping rule sets by lower-case key. */
public final class en {
    private final Map<String, zc> rules = new HashMap<>();

    public Map<String, zc> y() {
        return rules;
    }
}
