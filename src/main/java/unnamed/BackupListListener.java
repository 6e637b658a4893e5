package unnamed;

/**
 * Answer of the backup-list request, success or error, handed to the callback handler.
 */
public final class BackupListListener {
    public final HttpClient client;
    public final CallbackHandler handler;

    public BackupListListener(HttpClient client, CallbackHandler handler) {
        this.client = client;
        this.handler = handler;
    }
}
