package unnamed;

import com.dropbox.core.http.HttpRequestor;
import com.dropbox.core.http.StandardHttpRequestor;

/**
 * The HTTP requestor Dropbox clients use by default (java.net's HttpURLConnection).
 */
public final class DefaultRequestor {
    public static final HttpRequestor INSTANCE = StandardHttpRequestor.INSTANCE;

    private DefaultRequestor() {
    }
}
