package unnamed;

import android.content.DialogInterface;

/**
 * When the Dropbox restore question closes: stops watching the activity for it, then restores the
 * downloaded file if the user confirmed, or tells the waiting operation that nothing was restored.
 */
public final class RestoreDismissListener implements DialogInterface.OnDismissListener {
    public final DropboxBackupManager manager;
    public final DialogCloser closer;
    public final ConfirmFlag confirmed;
    public final OnceRunner callback;

    public RestoreDismissListener(DropboxBackupManager manager, DialogCloser closer, ConfirmFlag confirmed,
            OnceRunner callback) {
        this.manager = manager;
        this.closer = closer;
        this.confirmed = confirmed;
        this.callback = callback;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        ActivityCallbacks2 activity = manager.callbackListener;
        if (activity != null) {
            activity.getProvider().removeListener(closer);
        }
        if (confirmed.value) {
            manager.restoreFromFile(manager.backupFile, callback);
        } else if (callback != null) {
            callback.runOnce(false);
        }
    }
}
