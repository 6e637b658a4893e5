// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: the measurement state of an ad session.
package ads_mobile_sdk;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

/** An ad session's id (a), its web view (b), update state (c) and last update time (d). */
public final class ea {
    public final String a;
    public final WeakReference<WebView> b;
    public int c;
    public long d;

    public ea(String a, WebView webView) {
        this.a = a;
        this.b = new WeakReference<>(webView);
    }
}
