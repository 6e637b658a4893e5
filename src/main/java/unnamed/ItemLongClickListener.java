/*
 * A long press stores the pressed row's id as the current category, turns on edit mode if it is
 * off, then toggles that category's selection.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import mic.app.gastosdiarios.activities.ActivityEditCategories;

/**
 * A long press on a category starts the selection mode with that category selected.
 */
public final class ItemLongClickListener implements AdapterView.OnItemLongClickListener {
    public final ActivityEditCategories activity;

    public ItemLongClickListener(ActivityEditCategories activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // The row id is narrowed to int, so ids outside the int range would wrap.
        activity.categoryId = (int) id;
        if (!activity.isEditMode) {
            activity.setEditMode(true);
        }
        activity.toggleSelected();
        // Returning true consumes the press, so no ordinary item click follows it.
        return true;
    }
}
