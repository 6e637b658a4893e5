package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

import mic.app.gastosdiarios.google.DriveV3;

/**
 * When the Drive backup list closes (kind 1) with no backup operation under way, the Drive
 * session ends.
 */
public final class DismissHandler implements DialogInterface.OnDismissListener {
    public final DriveV3 drive;
    public final Dialog dialog;
    public final int kind;

    public DismissHandler(DriveV3 drive, Dialog dialog, int kind) {
        this.drive = drive;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onDismiss(DialogInterface dismissed) {
        if (OnceRunnerRegistry.pending == null && drive.resultCallback == null && drive.isActive()) {
            DriveV3.logInfo("Session is over...");
            drive.finish();
        }
    }
}
