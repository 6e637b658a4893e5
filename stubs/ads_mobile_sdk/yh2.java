// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: the JSON helpers of ad measurement.
package ads_mobile_sdk;

import org.json.JSONObject;

/** c tells whether two JSON objects hold the same members. */
public final class yh2 {
    private yh2() {
    }

    public static boolean c(JSONObject a, JSONObject b) {
        if (a == null || b == null) {
            return a == b;
        }
        return a.toString().equals(b.toString());
    }
}
