package unnamed;

import android.app.Dialog;
import android.view.View;

import mic.app.gastosdiarios.activities.ActivityEditCategories;

/** Yes of the edit-categories question (kind 1): reloads the categories, replacing the list. */
public final class ConfirmCategoryClickListener implements View.OnClickListener {
    public final ActivityEditCategories activity;
    public final Dialog dialog;
    public final int kind;

    public ConfirmCategoryClickListener(ActivityEditCategories activity, Dialog dialog, int kind) {
        this.activity = activity;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.reloadCategories(true);
    }
}
