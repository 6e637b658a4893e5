/*
 * Handles picks from a list dialog on the record-editing screen, with mode choosing how the picked
 * row is read. Mode 0 treats the row as a category and shows its name, its icon and the normal
 * edit-text colour. Any other mode treats the row as an account: it stores the name on the
 * activity, shows the account icon, and resets the category display to its placeholder icon,
 * secondary tint and prompt text. Both paths close the dialog afterwards.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.activities.ActivityEditRecords;

public final class SpinnerItemClickListener
implements AdapterView.OnItemClickListener {
    /**
     * Mode 0 selects category handling, and every other value falls to the account branch, so
     * items must then hold AccountItem rows or the cast fails.
     */
    public final int mode;
    public final ActivityEditRecords activity;
    public final ArrayList items;
    public final Dialog dialog;

    public SpinnerItemClickListener(ActivityEditRecords activity, ArrayList items, Dialog dialog, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.items = items;
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int n, long l) {
        int n2 = this.mode;
        Dialog dialog = this.dialog;
        ArrayList items = this.items;
        ActivityEditRecords activity = this.activity;
        switch (n2) {
            case 0: {
                int unused = ActivityEditRecords.ZERO_VALUE;
                // Position n indexes items directly, so the dialog's list must be in the same
                // order as items.
                CategoryItem category = (CategoryItem) items.get(n);
                activity.categorySpinner.setText(category.name);
                activity.categorySpinner.setTextColor(activity.viewFinder.getEditTextColor());
                activity.categoryImage.setImageResource(category.icon);
                dialog.dismiss();
                break;
            }
            default: {
                int unused = ActivityEditRecords.ZERO_VALUE;
                AccountItem account = (AccountItem) items.get(n);
                // The name goes into the activity's account field as well as onto the spinner
                // text.
                String name = activity.account = account.name;
                activity.accountSpinner.setText(name);
                activity.accountImage.setImageResource(account.icon);
                // Clear the category selection back to its placeholder
                activity.categoryImage.setImageResource(R.drawable.icon_choose);
                ThemeHelper theme = activity.viewFinder;
                ThemeHelper.tintImage(activity.categoryImage, theme.getTextColorSecondary());
                activity.categorySpinner.setText(R.string.spinner_category);
                activity.categorySpinner.setTextColor(activity.viewFinder.getTextColorSecondary());
                dialog.dismiss();
            }
        }
    }
}
