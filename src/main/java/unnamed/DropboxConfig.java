package unnamed;

import com.dropbox.core.http.StandardHttpRequestor;

/**
 * The HTTP requestor (java.net's HttpURLConnection, default timeouts) of the Dropbox sign-in's
 * request config.
 */
public final class DropboxConfig extends StandardHttpRequestor {
    public static final DropboxConfig DEFAULT = new DropboxConfig();

    private DropboxConfig() {
        super(Config.DEFAULT_INSTANCE);
    }
}
