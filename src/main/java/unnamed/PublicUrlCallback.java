package unnamed;

/**
 * Answer of the request for a backup's public link, handed to the callback handler.
 */
public final class PublicUrlCallback {
    public final HttpClient client;
    public final CallbackHandler handler;

    public PublicUrlCallback(HttpClient client, CallbackHandler handler) {
        this.client = client;
        this.handler = handler;
    }
}
