package unnamed;

import android.app.Dialog;

/**
 * Closes a dialog when the activity it belongs to ends, so no dialog outlives its window.
 */
public final class DialogCloser implements SessionActionListener {
    public final Dialog dialog;
    public final int kind;

    public DialogCloser(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onAction(SessionSource owner) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
