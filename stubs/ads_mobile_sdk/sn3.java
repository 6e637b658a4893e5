// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: a source of ad signals.
package ads_mobile_sdk;

import java.util.HashMap;
import java.util.Map;

/** Collects ad signals from its contributors (g) and adds its own through a. */
public final class sn3 {
    public final ov3 g = new ov3();
    public final Map<String, Object> own = new HashMap<>();

    public void a(HashMap params) {
        params.putAll(own);
    }
}
