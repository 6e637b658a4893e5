/*
 * Wraps a UrlRequest status listener and passes each onStatus code unchanged to the wrapped
 * listener.
 */
package unnamed;

import org.chromium.net.UrlRequest;

public final class ForwardingStatusListener extends UrlRequest.StatusListener {
    public final UrlRequest.StatusListener delegate;

    public ForwardingStatusListener(UrlRequest.StatusListener statusListener) {
        this.delegate = statusListener;
    }

    @Override
    public final void onStatus(int status) {
        this.delegate.onStatus(status);
    }
}
