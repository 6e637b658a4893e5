/*
 * Click listener that closes its dialog; for types 21 and 22 it first reads a shared list from one
 * of two fragments, and any other type just dismisses.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

public final class DialogDismissListener2 implements View.OnClickListener {
    public final int type;
    public final Dialog dialog;

    public DialogDismissListener2(Dialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Reading these static lists loads their owning classes before the dialog closes.
        switch (this.type) {
            case 21: {
                ArrayList list = CategoriesFragment.categoriesList;
                break;
            }
            case 22: {
                ArrayList list = ListsFragment.sharedList;
                break;
            }
            default:
                break;
        }
        // Dismissal happens for every type, after the switch.
        this.dialog.dismiss();
    }
}
