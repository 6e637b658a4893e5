package unnamed;

/**
 * Answer of the backup-list request, success or error, handed to the callback handler.
 */
public final class BackupListListener implements ResponseParser, ResponseListener {
    public final HttpClient client;
    public final CallbackHandler handler;

    public BackupListListener(HttpClient client, CallbackHandler handler) {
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
