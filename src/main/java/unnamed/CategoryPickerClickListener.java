/*
 * Handles a tap in the picker dialog's list. It reads the tapped AccountItem's name, shows it in
 * the given TextView and closes the dialog; in mode 0 it also stores the name as the activity's
 * account and refreshes the activity's list.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import java.util.ArrayList;

import mic.app.gastosdiarios.activities.ActivityEditCategories;

public final class CategoryPickerClickListener implements AdapterView.OnItemClickListener {
    public final ActivityEditCategories activity;
    public final ArrayList items;
    public final int mode;
    public final TextView activityEditCategoriesAccountCategoryAmount;
    public final Dialog categoryPickerDialog;

    public CategoryPickerClickListener(ActivityEditCategories paramActivity, ArrayList paramArrayList, int paramInt, TextView paramTextView, Dialog paramDialog) {
        activity = paramActivity;
        items = paramArrayList;
        mode = paramInt;
        activityEditCategoriesAccountCategoryAmount = paramTextView;
        categoryPickerDialog = paramDialog;
    }

    @Override
    public final void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong) {
        // The position indexes items directly, so items must be in the same order as the adapter's
        // rows.
        String str = ((AccountItem) items.get(paramInt)).name;
        if (mode == 0) {
            activity.accountName = str;
            activityEditCategoriesAccountCategoryAmount.setText(str);
            activity.refreshList();
        } else {
            activityEditCategoriesAccountCategoryAmount.setText(str);
        }
        // The dialog is dismissed in both modes, after the text has been set.
        categoryPickerDialog.dismiss();
    }
}
