/*
 * Routes a click to the budgets fragment by its kind. Kinds 0 to 2 and 7 open a list dialog whose
 * item listener passes the choice back to the fragment. Kind 3 opens a one-entry popup anchored on
 * the main activity's toolbar, and kinds 4 to 6 call fragment methods directly. All state stays in
 * the fragment; the listener holds only the fragment and its kind.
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
 * Clicks of the budgets screen. In the budget dialog: 0 picks the account, 1 the category, 2 the
 * period. On the screen: 3 the export menu, 4 a new budget, 5 and 6 the previous or next month,
 * 7 picks the month.
 */
public final class BudgetsClickListener implements View.OnClickListener {
    public final BudgetsFragment fragment;
    public final int kind;

    public BudgetsClickListener(BudgetsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        BudgetsFragment f = this.fragment;
        switch (kind) {
            case 0: {
                // Accounts are listed with adapter kind 0 and handed to AccountPickListener as
                // kind 1; categories below use the reverse pairing.
                ArrayList accounts = f.databaseHelper.getAccountOptions(false, true);
                showList(f, new AccountListAdapter(f.context, f.dateUtils.isTablet(), accounts, 0), accounts, 1);
                return;
            }
            case 1: {
                // The category options depend on the category field's current text and on the
                // fragment's account name.
                ArrayList categories = f.databaseHelper.getCategoryOptions(f.categorySpinner.getText().toString(), "-", f.accountName, true);
                showList(f, new AccountListAdapter(f.context, f.dateUtils.isTablet(), categories, 1), categories, 0);
                return;
            }
            case 2: {
                Dialog dialog = f.dialogHelper.createDialog(R.layout.dialog_listview, true);
                // The period field's current text and the period names both go to
                // buildSelectionList; ListItemClickListener kind 1 handles the chosen item.
                f.dateUtils.buildSelectionList(dialog, f.periodSpinner.getText().toString(), f.periodNames)
                        .setOnItemClickListener(new ListItemClickListener(f, dialog, 1));
                return;
            }
            case 3: {
                Toolbar toolbar = ActivityMain.toolbar;
                // The popup holds a single share entry; PopupItemClickListener kind 3 receives the
                // window along with the fragment.
                ArrayList<ChoiceItem> items = new ArrayList<>();
                items.add(new ChoiceItem(R.drawable.ic_share, R.string.dialog_share));
                PopupWindow window = f.dialogHelper.createPopupWindow(toolbar);
                ListView listView = new ListView(f.context);
                listView.setAdapter(new ChoiceAdapter(f.context, f.dateUtils.getSettings(), items, true));
                listView.setOnItemClickListener(new PopupItemClickListener(3, f, window));
                DialogHelper.showPopupWindow(window, toolbar, listView);
                return;
            }
            case 4:
                f.showEditDialog(true);
                return;
            case 5:
                // Argument 0 steps back one month and 1 steps forward, matching kinds 5 and 6.
                f.changeMonth(0);
                return;
            case 6:
                f.changeMonth(1);
                return;
            // Every kind not listed, 7 included, opens the month list, with the fragment's current
            // month label passed along.
            default: {
                ArrayList months = f.dateUtils.getStringArray(R.array.months);
                Dialog dialog = f.dialogHelper.createDialog(R.layout.dialog_listview, true);
                f.dateUtils.buildSelectionList(dialog, f.monthLabel, months)
                        .setOnItemClickListener(new AccountPickListener(f, months, dialog, 2));
            }
        }
    }

    /**
     * Shared by the account and category lists: creates the list dialog, then gives the list view
     * found through the theme helper the adapter and a pick listener that holds the items and the
     * dialog.
     */
    private static void showList(BudgetsFragment f, AccountListAdapter adapter, ArrayList items, int kind) {
        Dialog dialog = f.dialogHelper.createDialog(R.layout.dialog_listview, true);
        ListView listView = ((ThemeHelper) f.dialogHelper.themeHelper).styleListView(R.id.listView);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AccountPickListener(f, items, dialog, kind));
    }
}
