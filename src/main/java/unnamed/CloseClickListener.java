package unnamed;

import android.app.Dialog;
import android.database.Cursor;
import android.view.View;

/**
 * Closes a budget's detail dialog and the cursor it listed. Kind 8 is the only kind.
 */
public final class CloseClickListener implements View.OnClickListener {
    public final BudgetsFragment fragment;
    public final Cursor cursor;
    public final Dialog dialog;

    public CloseClickListener(int kind, BudgetsFragment fragment, Cursor cursor, Dialog dialog) {
        this.fragment = fragment;
        this.cursor = cursor;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        cursor.close();
        dialog.dismiss();
    }
}
