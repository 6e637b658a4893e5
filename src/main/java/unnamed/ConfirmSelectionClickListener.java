package unnamed;

import android.app.Dialog;
import android.view.View;

/** OK of the trends' choice of several accounts (kind 2): recomputes the trends with them. */
public final class ConfirmSelectionClickListener implements View.OnClickListener {
    public final CategoryList owner;
    public final Dialog dialog;
    public final int kind;

    public ConfirmSelectionClickListener(CategoryList owner, Dialog dialog, int kind) {
        this.owner = owner;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        owner.changeAccount("");
    }
}
