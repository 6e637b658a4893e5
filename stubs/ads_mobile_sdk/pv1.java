// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: the JSON helpers of ad responses.
package ads_mobile_sdk;

import org.json.JSONObject;

import java.util.Map;

import unnamed.JsonArrayValue;
import unnamed.JsonObjectValue;

/** Reads ad response JSON: e an array member of an object, a a string member of parameters. */
public final class pv1 {
    private pv1() {
    }

    public static JsonArrayValue e(JsonObjectValue object, String name) {
        Object value = (Object) object instanceof Map ? ((Map) (Object) object).get(name) : null;
        return value instanceof JsonArrayValue ? (JsonArrayValue) value : null;
    }

    public static String a(JSONObject params, String name, String fallback) {
        return params.optString(name, fallback);
    }
}
