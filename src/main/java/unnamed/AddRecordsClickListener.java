/*
 * Routes each click by the owner's class and kind. An ActivityAddRecords owner closes the screen
 * or saves the page on show; any other owner is taken as the expense page and opens its
 * calculator, pickers, lists or photo sources, or saves. Pickers get a TimePickerPresenter of the
 * page to hand results back, and the two lists share showList, whose kind tells both adapter and
 * item listener whether the rows are accounts or categories.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;

import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.activities.ActivityAddRecords;
import mic.app.gastosdiarios.activities.ActivityEditCategories;

/**
 * Clicks of the add-records screen and of its expense page. On the screen: 0 closes it, 1 to 3
 * save the income, expense or transfer page. On the expense page: 0 calculator, 1 category,
 * 2 account, 3 date, 4 time, 5 camera, 6 gallery, 7 edit the expense categories, 8 save.
 */
public final class AddRecordsClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public AddRecordsClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (owner instanceof ActivityAddRecords) {
            onScreenClick((ActivityAddRecords) owner);
        } else {
            // Any owner that is not the activity is cast to AddRecordsFragment, so another type
            // fails with ClassCastException.
            onPageClick((AddRecordsFragment) owner);
        }
    }

    private void onScreenClick(ActivityAddRecords activity) {
        switch (kind) {
            case 0:
                activity.finish();
                activity.overridePendingTransition(R.anim.fade_in, R.anim.bottom_out);
                return;
            case 1:
                // A page's saver may still be null, in which case the click does nothing.
                if (activity.pagerController != null) {
                    activity.pagerController.save();
                }
                return;
            case 2:
                if (activity.onDateChangeListener != null) {
                    activity.onDateChangeListener.owner.saveRecord();
                }
                return;
            // Kind 3, and any kind not matched above, lands here.
            default:
                if (activity.recordsListener != null) {
                    activity.recordsListener.save();
                }
        }
    }

    private void onPageClick(AddRecordsFragment fragment) {
        switch (kind) {
            case 0:
                // The calculator starts from the amount text as typed, empty or not.
                DialogCalculator.newInstance(fragment.editAmount.getText().toString(), new TimePickerPresenter(fragment))
                        .show(fragment.getParentFragmentManager(), "DIALOG_FRAGMENT_CALCULATOR");
                return;
            case 1: {
                ArrayList data = fragment.records.getCategoryOptions(fragment.spinnerCategory.getText().toString(), "-", fragment.selectedAccount, false);
                DialogHelper dialogHelper = new DialogHelper(fragment.context);
                // When the selected account has no categories, a message replaces the list dialog.
                if (data.isEmpty()) {
                    dialogHelper.showEmptyMessage(fragment.selectedAccount);
                    return;
                }
                showList(fragment, dialogHelper, data, 1);
                return;
            }
            case 2:
                // Kind 0 marks the rows as accounts, where case 1 passes 1 for categories.
                showList(fragment, new DialogHelper(fragment.context), fragment.records.getAccountItems(fragment.selectedAccount), 0);
                return;
            case 3:
                CalendarDialogFragment.newInstance(fragment.selectedDate, new TimePickerPresenter(fragment))
                        .show(fragment.getParentFragmentManager(), "DIALOG_FRAGMENT_CALENDAR");
                return;
            case 4:
                // Arguments follow the order TimeDialogFragment.newInstance takes; this dialog
                // uses the host activity's fragment manager, unlike the calculator and the
                // calendar.
                TimeDialogFragment.newInstance(new TimePickerPresenter(fragment), fragment.dayOfMonth, fragment.minute,
                                new ExpenseUtils(fragment.context, 24).is24HourFormat(), fragment.hourOfDay)
                        .show(fragment.host.getFragmentManager(), "dialog_fragment_time");
                return;
            case 5:
                fragment.presenter.takePhotoFromCamera2();
                return;
            case 6:
                fragment.presenter.takePhotoFromGallery2();
                return;
            case 7:
                // Written before the categories screen starts so that screen finds them; apply is
                // asynchronous but updates the in-memory preferences at once.
                fragment.preferences.edit().putBoolean("hide_tab_layout", true)
                        .putInt("fragment_categories_list", 1)
                        .putBoolean("activity_add_records", true).apply();
                fragment.startActivity(new Intent(fragment.context, ActivityEditCategories.class));
                fragment.host.overridePendingTransition(R.anim.bottom_in, R.anim.fade_out);
                return;
            default:
                fragment.saveRecord();
        }
    }

    private static void showList(AddRecordsFragment fragment, DialogHelper dialogHelper, ArrayList data, int kind) {
        Dialog dialog = dialogHelper.createDialog(R.layout.dialog_listview, true);
        ListView listView = ((ThemeHelper) dialogHelper.themeHelper).styleListView(R.id.listView);
        // The tablet layout comes from ExpenseUtils; the same data and kind go to the adapter and
        // to the item listener, so a tapped position maps to the row shown.
        listView.setAdapter(new AccountListAdapter(fragment.context, new ExpenseUtils(fragment.context, 24).isTablet(), data, kind));
        listView.setOnItemClickListener(new DropdownItemClickListener(fragment, data, dialog, kind));
    }
}
