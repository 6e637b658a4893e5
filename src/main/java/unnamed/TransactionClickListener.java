/*
 * Handles clicks for several views on an accounts screen, choosing the action by the index fixed
 * at construction. Each index calls into the shared AccountsFragment: a toast explaining the
 * account sign, list dialogs for the sign and the currency, save and dismiss actions, a toolbar
 * popup menu, and calculator, calendar and time picker dialogs. All state is read from and written
 * back through the fragment's fields, and results from the picker dialogs return through a
 * ValueListener bound to the fragment.
 */
package unnamed;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Toast;

import java.util.ArrayList;

import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.activities.ActivityMain;

public final class TransactionClickListener implements View.OnClickListener {
    public final int index;
    public final AccountsFragment fragment;

    public TransactionClickListener(AccountsFragment accountsFragment, int index) {
        this.index = index;
        this.fragment = accountsFragment;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        AccountsFragment fragment = this.fragment;
        // Indexes 0 through 11 have their own cases, and any other index opens the time picker.
        switch (index) {
            case 0:
                // A sign of "+" shows the income message; any other sign shows the expense
                // message.
                if (fragment.sign.equals("+")) {
                    Toast.makeText(fragment.context, R.string.account_for_income, Toast.LENGTH_LONG).show();
                    return;
                }
                Toast.makeText(fragment.context, R.string.account_for_expense, Toast.LENGTH_LONG).show();
                return;
            case 1:
                fragment.showPopup();
                return;
            case 2: {
                ArrayList options = new ArrayList<>();
                // The boolean on each ChoiceOption marks the current sign. With sign "+", income
                // is true and expense false; otherwise the flags are reversed.
                if (fragment.sign.equals("+")) {
                    options.add(new ChoiceOption(fragment.context.getString(R.string.income), true));
                    options.add(new ChoiceOption(fragment.context.getString(R.string.expense), false));
                    Dialog incomeDialog = fragment.dialogHelper.createDialog(R.layout.dialog_listview, true);
                    ListView incomeList = ((ThemeHelper) fragment.dialogHelper.theme).styleListView(R.id.listView);
                    incomeList.setAdapter(new ListAdapter2(fragment.context, options, 5));
                    incomeList.setOnItemClickListener(new ItemSelectListener(fragment, options, incomeDialog, 1));
                    return;
                }
                options.add(new ChoiceOption(fragment.context.getString(R.string.income), false));
                options.add(new ChoiceOption(fragment.context.getString(R.string.expense), true));
                Dialog expenseDialog = fragment.dialogHelper.createDialog(R.layout.dialog_listview, true);
                ListView expenseList = ((ThemeHelper) fragment.dialogHelper.theme).styleListView(R.id.listView);
                expenseList.setAdapter(new ListAdapter2(fragment.context, options, 5));
                expenseList.setOnItemClickListener(new ItemSelectListener(fragment, options, expenseDialog, 1));
                return;
            }
            case 3: {
                new CurrencyRepository(fragment.context);
                // The currency list is built for the fragment's current ISO code, and the item
                // listener gets mode 0 here, where the sign dialog uses 1.
                ArrayList currencies = fragment.database.getCurrencyOptions(fragment.isoCode);
                Dialog dialog = fragment.dialogHelper.createDialog(R.layout.dialog_listview, true);
                ListView listView = ((ThemeHelper) fragment.dialogHelper.theme).styleListView(R.id.listView);
                listView.setAdapter(new ListAdapter2(fragment.context, currencies, 3));
                listView.setOnItemClickListener(new ItemSelectListener(fragment, currencies, dialog, 0));
                // The task runs on the main thread 200 ms after the dialog and list are set up,
                // with the list view passed in.
                new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable6(0, fragment, listView), 200L);
                return;
            }
            case 4:
                fragment.saveAccount();
                return;
            case 5:
                fragment.editDialog.dismiss();
                return;
            case 6:
                fragment.showAccountDialog(true, false);
                return;
            case 7: {
                // The toolbar is the popup's anchor and supplies the width used for the offset
                // below.
                View menuManager = ActivityMain.toolbar;
                ArrayList items = new ArrayList<>();
                // Drawable resource ids for the menu icons.
                items.add(new ChoiceItem(R.drawable.ic_transfer, R.string.popup_menu_01));
                items.add(new ChoiceItem(R.drawable.ic_exchange_rate, R.string.popup_menu_02));
                items.add(new ChoiceItem(R.drawable.ic_share, R.string.dialog_share));
                PopupWindow popupWindow = fragment.dialogHelper.createPopup(
                        menuManager);
                ListView listView1 = new ListView(fragment.context);
                listView1.setAdapter(new ChoiceAdapter(fragment.context,
                        fragment.utils.getSettings(), items, true));
                listView1.setOnItemClickListener(new PopupItemClickListener(2,
                        fragment, popupWindow));
                popupWindow.setContentView(listView1);
                View contentView6 = popupWindow.getContentView();
                // The x offset is the toolbar width minus the content's measured width, which
                // right-aligns the popup. Example: width 1080 and measured width 400 give an
                // offset of 680.
                popupWindow.showAsDropDown(menuManager, menuManager.getWidth() -
                        contentView6.getMeasuredWidth(), 0);
                return;
            }
            case 8:
                // The calculator starts from the current amount text, and its result returns
                // through the ValueListener.
                DialogCalculator.newInstance(fragment.amountEdit.getText().toString(), new
                        ValueListener(fragment)).show(fragment.q(),
                        "DIALOG_FRAGMENT_CALCULATOR");
                return;
            case 9:
                // Indexes 9 and 10 open the same picker for different text and icon view pairs.
                fragment.showItemPicker(fragment.textExtra2, fragment.iconView1);
                return;
            case 10:
                fragment.showItemPicker(fragment.textExtra3, fragment.iconView2);
                return;
            case 11:
                CalendarDialogFragment.newInstance(fragment.transferIsoCode, new ValueListener(fragment)).show(
                        fragment.q(), "DIALOG_FRAGMENT_CALENDAR");
                return;
            default:
                // The time dialog gets the fragment's three spare ints and the 24-hour setting. It
                // is shown through the host's fragment manager, while the calculator and calendar
                // use fragment.q().
                TimeDialogFragment dialog1 = TimeDialogFragment.newInstance(new
                        ValueListener(fragment), fragment.spareInt1, fragment.spareInt2,
                        fragment.utils.is24HourFormat(), fragment.spareInt3);
                dialog1.show(fragment.host.getFragmentManager(), "dialog_fragment_time");
                return;
        }
    }
}
