/*
 * One item-click listener serves three selection dialogs of a MovementListFragment, with kind
 * choosing year (0), month (1) or category (any other value). Each branch writes the clicked item
 * into the fragment and its spinner text, refreshes the list and dismisses the dialog. Only the
 * year and month branches call saveFilters.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

import mic.app.gastosdiarios.activities.ActivityMain;

public final class DropdownItemClickListener2 implements AdapterView.OnItemClickListener {
    public final MovementListFragment owner;
    public final ArrayList items;
    public final Dialog dialog;
    public final int kind;

    public DropdownItemClickListener2(MovementListFragment movementListFragment, ArrayList items, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = movementListFragment;
        this.items = items;
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        int kind = this.kind;
        Dialog dialog = this.dialog;
        ArrayList items = this.items;
        MovementListFragment movementListFragment = this.owner;
        switch (kind) {
            case 0: {
                // Year items are Strings, and parseIntSafe turns the chosen text into the numeric
                // year filter.
                String selected = (String) items.get(position);
                movementListFragment.yearSpinner.setText(selected);
                // getClass() here only throws a NullPointerException if settings is null; its
                // result is unused.
                movementListFragment.settings.getClass();
                movementListFragment.yearNumber = ExpenseUtils.parseIntSafe(selected);
                movementListFragment.saveFilters();
                movementListFragment.refreshList(true);
                dialog.dismiss();
                break;
            }
            case 1: {
                // The month number is the 1-based position, so tapping position 0 selects month 1;
                // items must be listed in month order starting with the first.
                movementListFragment.monthNumber = position + 1;
                String selected = (String) items.get(position);
                movementListFragment.monthName = selected;
                movementListFragment.monthSpinner.setText(selected);
                movementListFragment.saveFilters();
                movementListFragment.refreshList(true);
                dialog.dismiss();
                break;
            }
            default: {
                // Category items are CategoryItem objects, and the text goes to the static
                // ActivityMain.categoriesSpinnerText rather than a fragment field. saveFilters is
                // not called here.
                String categoryName = ((CategoryItem) items.get(position)).name;
                movementListFragment.category = categoryName;
                ActivityMain.categoriesSpinnerText.setText(categoryName);
                movementListFragment.refreshList(true);
                dialog.dismiss();
            }
        }
    }
}
