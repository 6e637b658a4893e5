package unnamed;

import android.app.Dialog;
import android.view.View;

/**
 * Dialog buttons. With a dialog and a kind it closes the dialog. On the backup screen: kind 0
 * confirms the database reset, kind 2 (the database version) compacts the database.
 */
public final class DialogButtonListener implements View.OnClickListener {
    public final int kind;
    public final BackupFragment fragment;
    public final Dialog dialog;

    public DialogButtonListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.fragment = null;
        this.dialog = dialog;
    }

    public DialogButtonListener(int kind, BackupFragment fragment, Dialog dialog) {
        this.kind = kind;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (fragment == null) {
            return;
        }
        if (kind == 0) {
            fragment.deviceUtils.reset();
            fragment.deviceUtils.showMessage(fragment.context.getString(mic.app.gastosdiarios.R.string.message_toast_02));
        } else if (kind == 2) {
            fragment.deviceUtils.getWritableDatabase().execSQL("VACUUM");
        }
    }
}
