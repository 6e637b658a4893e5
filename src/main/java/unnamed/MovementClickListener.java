/*
 * Routes clicks of the movement list's buttons to the fragment, choosing the action by the kind
 * fixed at construction. Some kinds act directly on the fragment. Others open a list dialog, or a
 * popup under the main toolbar. The item clicks of those lists go to further listeners that are
 * given the fragment, the list shown and the dialog or window, so a clicked position maps back to
 * its entry.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;

import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.activities.ActivityMain;

/**
 * Clicks of the movement list. 0 and 6 add an expense, 5 an income, 7 a transfer. 1 picks the
 * year, 12 the month, 3 the category filter; 2 clears the sign filter and 4 the search. 8 picks
 * the accounts, 9 starts a search, 10 opens the sort and filter menu, 11 exports the list.
 */
public final class MovementClickListener implements View.OnClickListener {
    public final MovementListFragment fragment;
    public final int kind;

    public MovementClickListener(MovementListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        MovementListFragment f = this.fragment;
        switch (kind) {
            // Kinds 0 and 6 both open the expense form; the argument picks the record type: 1
            // expense, 0 income, 2 transfer.
            case 0:
            case 6:
                f.openAddRecord(1);
                return;
            case 5:
                f.openAddRecord(0);
                return;
            case 7:
                f.openAddRecord(2);
                return;
            case 1: {
                // Years come in the order the DESC argument asks for; the "all" entry is appended
                // last, so its position equals the number of years.
                ArrayList<String> years = f.database.getYears("DESC");
                years.add(f.context.getString(R.string.all));
                Dialog dialog = f.dialogHelper.createDialog(R.layout.dialog_listview, true);
                // The current spinner text is passed along with the options; the listener gets the
                // same list and dialog, with role 0 for years.
                f.settings.buildSelectionList(dialog, f.yearSpinner.getText().toString(), years)
                        .setOnItemClickListener(new DropdownItemClickListener2(f, years, dialog, 0));
                return;
            }
            case 12: {
                // Month names come from resources, with "all" appended after the last month; the
                // listener role is 1.
                ArrayList months = f.settings.getStringArray(R.array.months);
                months.add(f.context.getString(R.string.all));
                Dialog dialog = f.dialogHelper.createDialog(R.layout.dialog_listview, true);
                f.settings.buildSelectionList(dialog, f.monthSpinner.getText().toString(), months)
                        .setOnItemClickListener(new DropdownItemClickListener2(f, months, dialog, 1));
                return;
            }
            case 2:
                // Passing "*" clears the sign filter.
                f.setSignFilter("*");
                return;
            case 3: {
                // Only "+" and "-" are kept; any other sign, such as the "*" of no filter, falls
                // back to "-".
                String sign = f.sign.equals("+") || f.sign.equals("-") ? f.sign : "-";
                // Options are for the current category, that sign and the selected account; this
                // dialog's list is styled and filled here rather than by buildSelectionList.
                ArrayList data = f.database.getCategoryOptions(f.category, sign, f.database.getSelectedAccount(), true);
                Dialog dialog = f.dialogHelper.createDialog(R.layout.dialog_listview, true);
                ListView listView = ((ThemeHelper) f.dialogHelper.themeHelper).styleListView(R.id.listView);
                listView.setAdapter(new AccountListAdapter(f.context, f.settings.isTablet(), data, 1));
                listView.setOnItemClickListener(new DropdownItemClickListener2(f, data, dialog, 2));
                return;
            }
            case 4:
                // Kinds 4 and 9 differ only in the flag: false ends search mode, true starts it.
                f.setSearchMode(false);
                return;
            case 8: {
                // The popup is anchored to the static toolbar of ActivityMain.
                Toolbar toolbar = ActivityMain.toolbar;
                ArrayList list = f.settings.getAccountsWithSelection(f.database);
                PopupWindow window = f.dialogHelper.createPopupWindow(toolbar);
                ListView listView = new ListView(f.context);
                listView.setAdapter(new AccountListAdapter(f.context, f.settings.isTablet(), list, 0));
                // ActionItemClickListener with role 11 receives the popup window and the same
                // account list.
                listView.setOnItemClickListener(new ActionItemClickListener(11, f, window, list));
                DialogHelper.showPopupWindow(window, toolbar, listView);
                return;
            }
            case 9:
                f.setSearchMode(true);
                return;
            case 10: {
                Toolbar toolbar = ActivityMain.toolbar;
                // Six entries: all, the two sort orders and the three movement types; their order
                // fixes the positions PopupItemClickListener role 6 receives.
                ArrayList<ChoiceItem> items = new ArrayList<>();
                items.add(new ChoiceItem(0, R.string.all));
                items.add(new ChoiceItem(0, R.string.sort_ascending));
                items.add(new ChoiceItem(0, R.string.sort_descending));
                items.add(new ChoiceItem(0, R.string.income));
                items.add(new ChoiceItem(0, R.string.expense));
                items.add(new ChoiceItem(0, R.string.transfer));
                PopupWindow window = f.dialogHelper.createPopupWindow(toolbar);
                ListView listView = new ListView(f.context);
                listView.setAdapter(new ChoiceAdapter(f.context, f.settings.getSettings(), items, true));
                listView.setOnItemClickListener(new PopupItemClickListener(6, f, window));
                DialogHelper.showPopupWindow(window, toolbar, listView);
                return;
            }
            default:
                // Every kind not handled above, including 11, exports the list.
                f.exportMovements();
        }
    }
}
