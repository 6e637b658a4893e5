package unnamed;

import androidx.webkit.internal.JavaScriptReplyProxyImpl;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

/**
 * The reply side of a WebView message listener: posts messages back to the page through the
 * WebView boundary (androidx.webkit's implementation).
 */
public final class ReplyProxy extends JavaScriptReplyProxyImpl {
    public ReplyProxy(JsReplyProxyBoundaryInterface boundary) {
        super(boundary);
    }
}
