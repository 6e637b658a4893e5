// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: an ad configuration.
package ads_mobile_sdk;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** An ad's configuration: its response (J), whether slots are validated (A0), its renderers (b0) and parameters (c). */
public final class l2 {
    public of1 J;
    public boolean A0;
    public final List<Object> b0 = new ArrayList<>();
    public final JSONObject c = new JSONObject();
}
