package unnamed;

/** The answer to the data migration: the listener is told the migration went through. */
public final class PayloadCallback {
    public final LoginServiceClient client;
    public final DatabaseResultListener listener;
    public final int userId;
    public final int kind;

    public PayloadCallback(LoginServiceClient client, DatabaseResultListener listener, int userId, int kind) {
        this.client = client;
        this.listener = listener;
        this.userId = userId;
        this.kind = kind;
    }

    public void onSuccess(Object response) {
        listener.onMigrationResult(client.context.getString(mic.app.gastosdiarios.R.string.message_toast_01), true);
    }
}
