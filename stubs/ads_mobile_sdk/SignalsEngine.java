// Stands in for the ads SDK's signal engine (package ads_mobile_sdk), which no registry serves.
package ads_mobile_sdk;

import android.util.Base64;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Collects the gathered parameters into a signal payload (their JSON) and encodes it for a
 * request.
 */
public final class SignalsEngine {
    public final EngineState state;
    public boolean clearParams = true;

    public SignalsEngine(EngineState state) {
        this.state = state;
    }

    public byte[] collectSignals(Map<String, Object> params) {
        JSONObject json = new JSONObject();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            try {
                json.put(entry.getKey(), entry.getValue() == null ? JSONObject.NULL : String.valueOf(entry.getValue()));
            } catch (org.json.JSONException ignored) {
                // Keys are never null, so put cannot fail here.
            }
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    /** URL-safe Base64 of the payload, or null with no payload. */
    public static String encode(byte[] signals) {
        return signals == null ? null : Base64.encodeToString(signals, Base64.URL_SAFE | Base64.NO_WRAP);
    }
}
