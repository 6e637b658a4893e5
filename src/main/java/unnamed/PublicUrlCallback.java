package unnamed;

/**
 * Answer of the request for a backup's public link, handed to the callback handler.
 */
public final class PublicUrlCallback implements ResponseParser, ResponseListener {
    public final HttpClient client;
    public final CallbackHandler handler;

    public PublicUrlCallback(HttpClient client, CallbackHandler handler) {
        this.client = client;
        this.handler = handler;
    }

    @Override
    public void onResponse(Object response) {
        handler.onResponse(response);
    }

    @Override
    public void onError(RequestError error) {
        handler.onError(error);
    }
}
