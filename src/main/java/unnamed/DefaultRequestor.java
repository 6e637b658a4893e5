package unnamed;

import com.dropbox.core.http.HttpRequestor;
import com.dropbox.core.http.StandardHttpRequestor;

import java.io.IOException;
import java.net.HttpURLConnection;

/**
 * The HTTP requestor Dropbox clients use by default (java.net's HttpURLConnection). With the
 * setting {@code gastosdiarios.server} every request (api, content and token hosts) goes to the
 * server on this machine that stands in for Dropbox, as {@code <server>/<host>/<path>}.
 */
public final class DefaultRequestor {
    public static final HttpRequestor INSTANCE = new StandardHttpRequestor(StandardHttpRequestor.Config.DEFAULT_INSTANCE) {
        @Override
        protected HttpURLConnection prepRequest(String url, Iterable<Header> headers, boolean streaming) throws IOException {
            return super.prepRequest(LocalConfigState.serverUrl(url), headers, streaming);
        }
    };

    private DefaultRequestor() {
    }
}
