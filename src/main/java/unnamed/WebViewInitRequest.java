package unnamed;

/**
 * A request to start the WebView: whether the default user agent must be loaded too.
 */
public final class WebViewInitRequest {
    public final boolean loadUserAgent;

    public WebViewInitRequest(boolean loadUserAgent) {
        this.loadUserAgent = loadUserAgent;
    }
}
