/*
 * Success listener for a Drive backup download. It first closes the progress dialog, then restores
 * the database from the local file given at construction, shows an information or attention
 * message depending on the outcome, and finally runs the callback.
 */
package unnamed;

import android.app.Dialog;

import com.google.android.gms.tasks.OnSuccessListener;

import java.io.File;

import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.google.DriveV3;

/**
 * Ends a Drive backup download: closes the progress dialog, restores the downloaded file over the
 * database, tells the user, then runs the callback.
 */
public final class DownloadCallback implements OnSuccessListener<Object> {
    public final DriveV3 drive;
    public final Dialog dialog;
    public final Callback callback;
    public final String fileName;
    public final File file;
    public final int kind;

    public DownloadCallback(DriveV3 drive, Dialog dialog, Callback callback, String fileName, File file, int kind) {
        this.drive = drive;
        this.dialog = dialog;
        this.callback = callback;
        this.fileName = fileName;
        this.file = file;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        // The dialog is closed before the restore so the result message does not appear behind it.
        dialog.dismiss();
        DriveV3.logInfo("download finished -> " + fileName);
        // The result passed to onSuccess is ignored; the restore reads the file that was given at
        // construction.
        boolean restored = drive.backupManager.restoreFromFile(file);
        // If the restore succeeds, the information message names the backup file; if it fails, the
        // attention message gets an empty argument.
        if (restored) {
            drive.customDialog.showMessage(R.string.message_information_02, R.layout.dialog_information, fileName);
        } else {
            drive.customDialog.showMessage(R.string.message_attention_04, R.layout.dialog_attention, "");
        }
        // Runs after either message, so the caller continues whether or not the restore worked.
        callback.invoke();
    }
}
