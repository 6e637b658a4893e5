/*
 * Lets the support library reach the installed WebView through boundary interfaces: starting it
 * up, a profile store, a provider per WebView, static calls, and a converter for framework
 * objects.
 */
package unnamed;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

/**
 * The WebView support library's view of the installed WebView: its providers and statics.
 */
public interface WebViewFactoryProvider {
    /**
     * The listener's onResult with kind 1 forwards the result to an ads callback; any other kind
     * posts it to the main thread.
     */
    void startUp(StartupCallback callback, ViewTouchListener listener);

    ProfileStoreBoundaryInterface getProfileStore();

    WebViewProviderBoundaryInterface createWebView(WebView webView);

    StaticsBoundaryInterface getStatics();

    WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter();
}
