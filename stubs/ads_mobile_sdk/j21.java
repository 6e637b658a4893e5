// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: the SDK's error reporter.
package ads_mobile_sdk;

import android.util.Log;

/** Reports SDK errors to the log. */
public final class j21 {
    public static void c(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public void a(int code, long latencyMs, Throwable error, Object extra) {
        Log.w("Ads", "event " + code + " failed after " + latencyMs + " ms", error);
    }
}
