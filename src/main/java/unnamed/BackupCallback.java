package unnamed;

import mic.app.gastosdiarios.R;

/**
 * Result of the server user search: a known user goes on to the upload (option 0) or to the
 * backup list (option 2); otherwise the message is shown. The screen is released at the end.
 */
public final class BackupCallback implements ActionCallback {
    public final BackupDialogController controller;
    public final int option;
    public final AuthCallback authCallback;

    public BackupCallback(BackupDialogController controller, int option, AuthCallback authCallback) {
        this.controller = controller;
        this.option = option;
        this.authCallback = authCallback;
    }

    public void onBackups(boolean success, String text, boolean hasUser) {
        if (success && hasUser) {
            controller.handleDialogAction(option, this);
            return;
        }
        controller.setDialogMessage(text == null || text.isEmpty() ? controller.context.getString(R.string.message_attention_21) : text);
        onComplete();
    }

    @Override
    public void onComplete() {
        authCallback.onFinish();
    }
}
