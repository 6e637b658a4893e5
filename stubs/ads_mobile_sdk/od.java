// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: a native ad view's hierarchy updates.
package ads_mobile_sdk;

import android.os.Bundle;
import android.util.Log;

import org.json.JSONObject;

/** Keeps the last view hierarchy sent for a native ad (a) and is told when sending failed. */
public class od {
    public JSONObject a;
    public Bundle lastError;

    public void onError(Bundle error) {
        lastError = error;
        Log.w("Ads", "native view update failed: " + error.getString("errorMessage"));
    }
}
