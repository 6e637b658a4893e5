/*
 * Click handler shared by many controls of an AddRecordsFragment2, where the action code given at
 * construction picks what a click does. Codes 0, 3 and 4 open calculator, calendar and time
 * dialogs that report back through a new PagerController on the fragment. Codes 1 and 2 open list
 * dialogs of category options and account items, 5 and 6 step the category cache back and forward,
 * and 7 opens the category editor. Every other code saves the record.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;

import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.activities.ActivityEditCategories;

public final class FragmentClickListener implements View.OnClickListener
{
    public final int action;
    public final AddRecordsFragment2 fragment;

    public FragmentClickListener(AddRecordsFragment2 fragment, int action)
    {
        this.action = action;
        this.fragment = fragment;
    }

    public final void onClick(View view)
    {
        int action = this.action;
        AddRecordsFragment2 fragment = this.fragment;
        switch(action)
        {
        case 0:
            // The calculator starts from the amount field's current text and is shown on the
            // fragment manager returned by fragment.q().
            DialogCalculator.newInstance(fragment.amountField.getText().toString(), new PagerController(fragment)).show(fragment.q(), "DIALOG_FRAGMENT_CALCULATOR");
            break;
        case 1:
            String text = fragment.categoryText.getText().toString();
            // Options are looked up from the category text and the selected account, with "+" and
            // false as fixed arguments.
            ArrayList data = fragment.preferencesHelper.getCategoryOptions(text, "+", fragment.selectedAccount, false);
            DialogHelper dialogHelper = fragment.dialogHelper;
            // An empty result shows a message for the account instead of a list; item picks in the
            // list dialog go to ThemeItemClickListener with mode 0.
            if(!data.isEmpty())
            {
                Dialog dialog1 = dialogHelper.createDialog(R.layout.dialog_listview, true);
                ListView listView = ((ThemeHelper) fragment.dialogHelper.themeHelper).styleListView(R.id.listView);
                boolean currency = fragment.utils.isTablet();
                AccountListAdapter adapter = new AccountListAdapter(fragment.context, currency, data, 1);
                listView.setAdapter(adapter);
                listView.setOnItemClickListener(new ThemeItemClickListener(fragment, data, dialog1, 0));
            }
            else
            {
                dialogHelper.showEmptyMessage(fragment.selectedAccount);
            }
            break;
        case 2:
            // Unlike case 1, this dialog opens even when the list is empty; item picks go to
            // ThemeItemClickListener with mode 1.
            ArrayList accountCurrencies = fragment.preferencesHelper.getAccountItems(fragment.selectedAccount);
            Dialog dialog2 = fragment.dialogHelper.createDialog(R.layout.dialog_listview, true);
            ListView listView1 = ((ThemeHelper) fragment.dialogHelper.themeHelper).styleListView(R.id.listView);
            boolean currency1 = fragment.utils.isTablet();
            AccountListAdapter adapter1 = new AccountListAdapter(fragment.context, currency1, accountCurrencies, 0);
            listView1.setAdapter(adapter1);
            listView1.setOnItemClickListener(new ThemeItemClickListener(fragment, accountCurrencies, dialog2, 1));
            break;
        case 3:
            CalendarDialogFragment.newInstance(fragment.selectedDate, new PagerController(fragment)).show(fragment.q(), "DIALOG_FRAGMENT_CALENDAR");
            break;
        case 4:
            PagerController controller = new PagerController(fragment);
            // The arguments passed are savedYear, savedMinute, the 24-hour flag and savedHour, in
            // that order. Unlike the other dialogs, this one is shown on the activity's fragment
            // manager.
            int year = fragment.savedYear;
            int monthOfYear = fragment.savedMinute;
            boolean is24HoursMode = fragment.utils.is24HourFormat();
            int dayOfMonth = fragment.savedHour;
            TimeDialogFragment.newInstance(controller, year, monthOfYear, is24HoursMode, dayOfMonth).show(fragment.activity.getFragmentManager(), "dialog_fragment_time");
            break;
        case 5:
            fragment.categoryCache.selectPrevious();
            break;
        case 6:
            fragment.categoryCache.selectNext();
            break;
        case 7:
            // Before the editor opens, hide_tab_layout is set, fragment_categories_list is reset
            // to 0 and activity_add_records is marked; the editor then slides in from the bottom.
            TextBuilder.putBoolean(fragment.preferences, "hide_tab_layout", true);
            IntPrefs.putInt(fragment.preferences, "fragment_categories_list", 0);
            fragment.preferences.edit().putBoolean("activity_add_records", true).apply();
            Intent categoryIntent = new Intent(fragment.activity, ActivityEditCategories.class);
            fragment.startActivity(categoryIntent);
            fragment.activity.overridePendingTransition(R.anim.bottom_in, R.anim.fade_out);
            break;
        default:
            // Any code outside 0 to 7 lands here.
            fragment.saveRecord();
            break;
        }
    }
}
