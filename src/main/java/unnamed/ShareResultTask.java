/*
 * Finishes an export started by ShareDialogFragment.startExport. It first clears the dialog's
 * exporting state. On success it chooses the written file and hands it to the e-mail service, the
 * Dropbox manager, the Drive activity or an Intent. The dialog is then closed, except after a
 * failure or an e-mail send, where the loading dialog and CallbackHandler take over.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;

import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.google.DriveV3;

/**
 * Ends a file export on the main thread: the dialog becomes usable again, and a failure is
 * reported to the user. A written file is then sent where the dialog says (share_way): 0 the
 * device (the file opens in a viewer), 1 the backup e-mail, 2 Dropbox, 3 Google Drive, 4 other
 * apps (the share sheet).
 */
public final class ShareResultTask implements Runnable {
    public final ShareDialogFragment fragment;
    public final Exception exception;
    public final int kind;

    public ShareResultTask(ShareDialogFragment fragment, Exception exception, int kind) {
        this.fragment = fragment;
        this.exception = exception;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Cleared first, so the controls come back after a failure as well as after a success.
        fragment.exporting = false;
        fragment.setExporting(false);
        if (exception != null) {
            Log.e("DIALOG_SHARE", "File export failed", exception);
            // The dialog stays open after the message, so the export can be tried again.
            fragment.dialogHelper.showMessage(R.string.message_attention_21, R.layout.dialog_attention, fragment.format);
            return;
        }
        // The PDF task writes into the temporary folder, the other formats into documents.
        ShareFileHelper exporter = fragment.exporter;
        File file = "PDF".equals(fragment.format) ? exporter.exportDirectory : exporter.exportFile;
        Context context = fragment.context;
        switch (fragment.shareWay) {
            case 1: {
                // The address comes from ContextHelper.getPackageName. This case returns early, so
                // the share dialog is not closed here.
                String email = new ContextHelper(context).getPackageName();
                LoadingDialogFragment loading = LoadingDialogFragment.newEmailInstance(email);
                loading.show(fragment.q(), "DIALOG_LOADING");
                CallbackHandler result = new CallbackHandler(5, fragment, loading);
                new RequestEmailService(context, 0).sendMailWithFile(email, file, result::onComplete);
                return;
            }
            case 2: {
                DropboxBackupManager dropbox = new DropboxBackupManager(context);
                dropbox.action = 1;
                dropbox.backupFile = file;
                dropbox.fileName = file.getName();
                dropbox.start();
                break;
            }
            case 3: {
                Intent drive = new Intent(context, DriveV3.class);
                // The Drive activity receives the file name and its absolute path as extras.
                drive.putExtra("drive_action", 0);
                drive.putExtra("file_drive", file.getName());
                drive.putExtra("file_path", file.getAbsolutePath());
                context.startActivity(drive);
                break;
            }
            default: {
                // Covers code 0, code 4 and any other code. The FileProvider URI and the read
                // grant let the receiving app open the private file. Code 0 opens it in a viewer
                // by MIME type, and the rest go through a send chooser titled with the app name.
                Uri uri = FileProvider.getUriForFile(context, "mic.app.gastosdiarios.fileprovider", file);
                String mimeType = Key.mimeTypeOf(file.getName());
                Intent intent;
                if (fragment.shareWay == 0) {
                    intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(uri, mimeType);
                } else {
                    Intent send = new Intent(Intent.ACTION_SEND);
                    send.setType(mimeType);
                    send.putExtra(Intent.EXTRA_SUBJECT, exporter.title);
                    send.putExtra(Intent.EXTRA_STREAM, uri);
                    intent = Intent.createChooser(send, context.getString(R.string.app_name));
                }
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                context.startActivity(intent);
            }
        }
        // Passing true closes the dialog through dismissAllowingStateLoss.
        fragment.setLoading(true, false);
    }
}
