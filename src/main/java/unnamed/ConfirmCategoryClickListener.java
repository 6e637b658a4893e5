package unnamed;

import android.app.Dialog;
import android.view.View;

import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.activities.ActivityEditCategories;

/** Yes of the edit-categories question (kind 1): clears the category's icon to the empty image and refreshes the list. */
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
        // The icon picker's own update, with the empty image
        new CategoryIconUpdater(activity, false).accept(new IconChoice("empty_image", R.drawable.empty_image));
    }
}
