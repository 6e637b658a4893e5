/*
 * Handles every click on the calendar screen by switching on kind, which is fixed when the
 * listener is made. The toggles change fragment fields, save them with savePreferences and then
 * refresh the filter buttons, and also redraw the calendar when income or expense visibility
 * changes. Other kinds open the add-records screen with a record type, step the month, export the
 * month's movements, or build pickers in dialogs or a popup whose item listeners receive the shown
 * list.
 */
package unnamed;

import android.app.Dialog;
import android.database.Cursor;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;

import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.activities.ActivityMain;

/**
 * Clicks of the calendar. 0 and 7 add an expense, 6 an income, 8 a transfer. 1 switches between
 * the grid and the list, 2 exports the month's movements, 3 and 4 show or hide income and
 * expense, 5 picks the category. 9 picks the accounts, 10 and 11 go to the previous or next month,
 * 12 picks the month.
 */
public final class CalendarClickListener implements View.OnClickListener {
    public final CalendarFragment fragment;
    public final int kind;

    public CalendarClickListener(CalendarFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        CalendarFragment f = this.fragment;
        switch (kind) {
            case 0:
            case 7:
                f.openAddRecords(1);
                return;
            case 6:
                f.openAddRecords(0);
                return;
            case 8:
                f.openAddRecords(2);
                return;
            case 1:
                // Flips between 0 and 1. Any other value also becomes 0, so 2 becomes 0.
                f.agendaType = f.agendaType == 0 ? 1 : 0;
                // The new value is saved before the buttons are updated. Unlike kinds 3 and 4,
                // this toggle does not call updateCalendar.
                f.savePreferences();
                f.updateFilterButtons();
                return;
            case 2: {
                String month = ExpenseUtils.padTwoDigits(f.monthNumber);
                // Selects the movements that match the accounts condition, the shown year and the
                // shown month, ordered by date_idx. The accounts condition is joined to the rest
                // with AND, so it must be a complete expression on its own.
                Cursor cursor = f.accountDatabase.getReadableDatabase().query("table_movements", null,
                        f.accountDatabase.accountsWhereClause() + " AND year=? AND month=?",
                        new String[]{String.valueOf(f.yearNumber), String.valueOf(f.monthNumber)}, null, null, "date_idx");
                // The export runs through ActionClickListener2 of kind 9 on the same view. Its
                // label is the first day of the month, so month 3 becomes "01/03/" followed by the
                // year.
                new ActionClickListener2(9, f, cursor, "01/" + month + "/" + f.yearNumber).onClick(view);
                return;
            }
            case 3:
                f.showIncome = !f.showIncome;
                f.savePreferences();
                f.updateFilterButtons();
                // Only after the flag is saved and the buttons updated is the grid redrawn, so it
                // reflects the new flag.
                f.updateCalendar();
                return;
            case 4:
                f.showExpense = !f.showExpense;
                f.savePreferences();
                f.updateFilterButtons();
                f.updateCalendar();
                return;
            case 5: {
                // The option list depends on the current category, sign and account name.
                ArrayList data = f.accountDatabase.getCategoryOptions(f.category, f.sign, f.accountName, true);
                Dialog dialog = f.dialogHelper.createDialog(R.layout.dialog_listview, true);
                ListView listView = ((ThemeHelper) f.dialogHelper.themeHelper).styleListView(R.id.listView);
                listView.setAdapter(new AccountListAdapter(f.context, f.dateHelper.isTablet(), data, 1));
                // PickerItemClickListener gets the same list and dialog, so the clicked position
                // indexes into data. Kind 1 is used here and kind 0 for the month picker.
                listView.setOnItemClickListener(new PickerItemClickListener(f, data, dialog, 1));
                return;
            }
            case 9: {
                // The popup is anchored on ActivityMain's static toolbar. The account list goes
                // both to the adapter and to ActionItemClickListener of kind 3, together with the
                // window, so positions line up.
                Toolbar toolbar = ActivityMain.toolbar;
                ArrayList list = f.dateHelper.getAccountsWithSelection(f.accountDatabase);
                PopupWindow window = f.dialogHelper.createPopupWindow(toolbar);
                ListView listView = new ListView(f.context);
                listView.setAdapter(new AccountListAdapter(f.context, f.dateHelper.isTablet(), list, 0));
                listView.setOnItemClickListener(new ActionItemClickListener(3, f, window, list));
                DialogHelper.showPopupWindow(window, toolbar, listView);
                return;
            }
            case 10:
                // changeMonth gets 0 to step back and 1 to step forward, and the preferences are
                // saved after the change.
                f.changeMonth(0);
                f.savePreferences();
                return;
            case 11:
                f.changeMonth(1);
                f.savePreferences();
                return;
            // Covers kind 12 and any kind not listed above. The month names come from
            // R.array.months, and buildSelectionList is given the current monthName.
            default: {
                ArrayList months = f.dateHelper.getStringArray(R.array.months);
                Dialog dialog = f.dialogHelper.createDialog(R.layout.dialog_listview, true);
                f.dateHelper.buildSelectionList(dialog, f.monthName, months)
                        .setOnItemClickListener(new PickerItemClickListener(f, months, dialog, 0));
            }
        }
    }
}
