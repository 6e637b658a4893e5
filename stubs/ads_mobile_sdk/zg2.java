// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: the bridge to the measurement script of an ad web view.
package ads_mobile_sdk;

import android.webkit.WebView;

import org.json.JSONObject;

/** Calls the measurement script's methods in an ad's web view (a is the bridge). */
public final class zg2 {
    public static final zg2 a = new zg2();

    public void a(WebView webView, String method, String argument, String sessionId) {
        if (webView == null) {
            return;
        }
        String script = "javascript: omidBridge." + method + "(" + JSONObject.quote(argument) + ", " + JSONObject.quote(sessionId) + ")";
        webView.post(() -> webView.evaluateJavascript(script, null));
    }
}
