package unnamed;

import android.app.Dialog;
import android.content.ContentValues;
import android.view.View;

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
        ContentValues values = new ContentValues();
        values.put("icon", "empty_image");
        activity.database.getWritableDatabase().update("table_categories", values, "_id=?", new String[]{String.valueOf(activity.categoryId)});
        activity.refreshList();
    }
}
