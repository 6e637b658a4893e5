/*
 * Applies the icon the user picked to the category being edited. The chosen name and resource id
 * are copied into the activity first, so both branches see the new choice. Then either only the
 * preview image changes, or the icon column of table_categories is written for the current
 * category and the list is refreshed.
 */
package unnamed;

import java.util.function.Consumer;

import mic.app.gastosdiarios.activities.ActivityEditCategories;

public final class CategoryIconUpdater implements Consumer
{
    public final ActivityEditCategories activity;
    public final boolean updateViewOnly;

    public CategoryIconUpdater(ActivityEditCategories activity, boolean updateViewOnly)
    {
        this.activity = activity;
        this.updateViewOnly = updateViewOnly;
    }

    @Override
    public final void accept(Object value)
    {
        // Set newly selected value
        IconChoice iconSelected = (IconChoice) value;
        int noFlags = ActivityEditCategories.DEFAULT_VALUE;

        activity.iconName = iconSelected.name;
        activity.iconResId = iconSelected.resId;
        if (updateViewOnly)
        {
            activity.categoryImage.setImageResource(activity.iconResId);
        }
        else
        {
            // The where clause is built from the prefix _id=', the category id and a closing
            // quote.
            activity.database.updateColumn(
                    "table_categories",
                    "icon",
                    activity.iconName,
                    StringUtils2.appendQuoted(activity.categoryId, "'", new StringBuilder("_id='"))
            );
            activity.refreshList();
        }
    }
}
