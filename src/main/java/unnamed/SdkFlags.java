package unnamed;

import androidx.webkit.internal.WebViewFeatureInternal;

/**
 * The WebView feature the ads SDK's start-up asks about: whether the WebView can start up
 * asynchronously through its provider.
 */
public final class SdkFlags {
    public static final SdkFlags providerFlag = new SdkFlags();

    public boolean isEnabled() {
        return WebViewFeatureInternal.ASYNC_WEBVIEW_STARTUP.isSupportedByWebView();
    }
}
