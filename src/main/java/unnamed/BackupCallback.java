package unnamed;

import mic.app.gastosdiarios.R;

/**
 * Result of the server user search: a known user goes on to the upload (option 0) or to the
 * backup list (option 2). An e-mail the server doesn't know is registered (users/insert) before
 * the upload, and has no backups to list; a failure's message is shown. The screen is released
 * at the end.
 */
public final class BackupCallback implements ActionCallback, BackupResponseCallback, UserRequestListener, Completion {
    public final BackupDialogController controller;
    public final int option;
    public final AuthCallback authCallback;

    public BackupCallback(BackupDialogController controller, int option, AuthCallback authCallback) {
        this.controller = controller;
        this.option = option;
        this.authCallback = authCallback;
    }

    @Override
    public void onBackups(boolean success, String text, boolean hasUser) {
        if (success && hasUser) {
            controller.handleDialogAction(option, this);
            return;
        }
        if (success && option == 0) {
            HttpClient client = new HttpClient(controller.context);
            ExceptionFactory2.execute(new BackendRequest(client, client.buildRequestBody(), new CallbackHandler(19, client, this), new CallbackAdapter(this, 19)));
            return;
        }
        if (success && option == 2) {
            text = controller.context.getString(R.string.message_dropbox_05);
        }
        controller.setDialogMessage(text == null || text.isEmpty() ? controller.context.getString(R.string.message_attention_21) : text);
        onComplete();
    }

    @Override
    public void onBackupSaved(String userIdOrError, boolean success) {
        onBackups(success, userIdOrError, success);
    }

    /** The search request failed: its message is shown. */
    @Override
    public void onSearchFinished(boolean found, String message, boolean success) {
        onBackups(found, message, success);
    }

    @Override
    public void onInsertFinished(String message, boolean success) {
        onBackups(success, message, success);
    }

    @Override
    public void onComplete() {
        authCallback.onFinish();
    }

    /** The backup list is over (shown or not). */
    @Override
    public void complete() {
        onComplete();
    }
}
