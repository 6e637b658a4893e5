/*
 * Click listener that dismisses the dialog it was built with, whatever view was clicked; kind is
 * only stored.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

/** Cancel of a dialog (kind 1): closes it. */
public final class DialogViewClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DialogViewClickListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
