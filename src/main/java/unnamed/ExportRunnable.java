/*
 * Restores the backup file from the backup folder on the calling thread, then hops to the main
 * looper to close the progress dialog and show a success or failure message.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

import mic.app.gastosdiarios.R;

/**
 * Restores the device backup (backups/database.sqlite) off the main thread, then closes the
 * progress dialog and reports the result on the main thread.
 */
public final class ExportRunnable implements Runnable {
    public final ViewHolder holder;
    public final int kind;

    public ExportRunnable(ViewHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
        FocusTransactionManager manager = (FocusTransactionManager) holder.manager;
        File file = new File((File) manager.backupFolder, FocusTransactionManager.BACKUP_NAME);
        // Runs before any UI work; the result is captured by the posted lambda below.
        boolean restored = manager.restoreFile(file);
        // The dialog calls must run on the main thread, so they are posted to its looper rather
        // than run here.
        new Handler(Looper.getMainLooper()).post(() -> {
            Dialog progress = holder.progressDialog;
            // The dialog may be absent or already closed, so it is only dismissed while showing.
            if (progress != null && progress.isShowing()) {
                progress.dismiss();
            }
            DialogHelper dialogs = (DialogHelper) holder.dialogs;
            if (restored) {
                dialogs.showMessageDialog(R.string.message_information_02, R.layout.dialog_information, "");
            } else {
                // On failure the message carries the backup file's path, so the user sees which
                // file could not be restored.
                dialogs.showMessageDialog(R.string.message_attention_04, R.layout.dialog_attention, file.toString());
            }
        });
    }
}
