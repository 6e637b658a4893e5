/*
 * A single click listener for the record editing screen, where the action code fixed at
 * construction chooses what a click does. The actions open the calendar, time, calculator or
 * category pickers, show the transfer notice, save, take or choose a photo, or close the screen.
 * Each picker dialog reports back through an EditRecordsDialogListener bound to the same activity.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;

import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.activities.ActivityEditRecords;

public final class EditRecordsClickListener implements View.OnClickListener {
    public final int action;
    public final ActivityEditRecords activity;

    public EditRecordsClickListener(ActivityEditRecords activityEditRecords, int i) {
        this.action = i;
        this.activity = activityEditRecords;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Opens the calendar seeded with the activity's current date.
                CalendarDialogFragment.newInstance(this.activity.date, new EditRecordsDialogListener(this.activity)).show(this.activity.getSupportFragmentManager(), "DIALOG_FRAGMENT_CALENDAR");
                return;
            case 1:
                // Reads activity.time by position: characters 0 and 1 are the hour and 3 and 4 the
                // minute, so "09:30 PM" gives 09 and 30. The string must have at least 8
                // characters, or substring throws StringIndexOutOfBoundsException.
                TimeDialogFragment.newInstance(new EditRecordsDialogListener(this.activity), this.activity.formatHelper.parseIntSafe(this.activity.time.substring(0, 2)), this.activity.formatHelper.parseIntSafe(this.activity.time.substring(3, 5)), this.activity.formatHelper.is24HourFormat(), !this.activity.time.substring(6, 8).equals("")).show(this.activity.getFragmentManager(), "dialog_fragment_time");
                return;
            // Actions 2, 3 and 4 all show the same transfer notice in the attention layout.
            case 2:
                ActivityEditRecords activityEditRecords = this.activity;
                int i = ActivityEditRecords.ZERO_VALUE;
                String string = activityEditRecords.getString(R.string.message_transfer_02);
                activityEditRecords.dialogHelper.showMessage(R.string.message_transfer_01, R.layout.dialog_attention, string);
                return;
            case 3:
                ActivityEditRecords activityEditRecords2 = this.activity;
                int i2 = ActivityEditRecords.ZERO_VALUE;
                String string2 = activityEditRecords2.getString(R.string.message_transfer_02);
                activityEditRecords2.dialogHelper.showMessage(R.string.message_transfer_01, R.layout.dialog_attention, string2);
                return;
            case 4:
                ActivityEditRecords activityEditRecords3 = this.activity;
                int i3 = ActivityEditRecords.ZERO_VALUE;
                String string3 = activityEditRecords3.getString(R.string.message_transfer_02);
                activityEditRecords3.dialogHelper.showMessage(R.string.message_transfer_01, R.layout.dialog_attention, string3);
                return;
            // Actions 5 and 9 both save the record.
            case 5:
                ActivityEditRecords activityEditRecords4 = this.activity;
                int i4 = ActivityEditRecords.ZERO_VALUE;
                activityEditRecords4.saveRecord();
                return;
            case 6:
                // Photo capture and selection are left to pictureHelper: action 6 takes a photo
                // and action 7 chooses one.
                this.activity.pictureHelper.takePhoto();
                return;
            case 7:
                this.activity.pictureHelper.choosePhoto();
                return;
            case 8:
                ActivityEditRecords activityEditRecords5 = this.activity;
                int i5 = ActivityEditRecords.ZERO_VALUE;
                activityEditRecords5.finish();
                // The slide animation is applied right after finish so that the closing transition
                // uses it.
                activityEditRecords5.overridePendingTransition(R.anim.right_in, R.anim.right_out);
                return;
            case 9:
                ActivityEditRecords activityEditRecords6 = this.activity;
                int i6 = ActivityEditRecords.ZERO_VALUE;
                activityEditRecords6.saveRecord();
                return;
            case 10:
                // The calculator starts from the amount text as typed.
                DialogCalculator.newInstance(this.activity.amountEdit.getText().toString(), new EditRecordsDialogListener(this.activity)).show(this.activity.getSupportFragmentManager(), "DIALOG_FRAGMENT_CALCULATOR");
                return;
            case 11:
                // Looks up categories matching the typed text for the current sign and account.
                // Matches go into a list dialog with adapter type 1 and listener type 0; with no
                // matches, the empty-list message is shown instead.
                String text = this.activity.categorySpinner.getText().toString();
                ActivityEditRecords activityEditRecords7 = this.activity;
                ArrayList matches = activityEditRecords7.databaseHelper.getCategoryOptions(text, activityEditRecords7.sign, activityEditRecords7.account, false);
                if (!matches.isEmpty()) {
                    Dialog listDialog = this.activity.dialogHelper.createDialog(R.layout.dialog_listview, true);
                    ListView listView = ((ThemeHelper) this.activity.dialogHelper.dialogView).styleListView(R.id.listView);
                    final ActivityEditRecords activityEditRecords8 = this.activity;
                    listView.setAdapter(new AccountListAdapter(activityEditRecords8, activityEditRecords8.formatHelper.isTablet(), matches, 1));
                    listView.setOnItemClickListener(new SpinnerItemClickListener(activityEditRecords8, matches, listDialog, 0));
                    return;
                }
                this.activity.dialogHelper.showEmptyList(this.activity.account);
                return;
            default:
                // Any other action lists the account's categories from getCategories, with adapter
                // type 0 and listener type 1, the reverse pairing of action 11.
                ArrayList categories = this.activity.databaseHelper.getCategories(this.activity.account);
                Dialog categoryDialog = this.activity.dialogHelper.createDialog(R.layout.dialog_listview, true);
                ListView listView2 = ((ThemeHelper) this.activity.dialogHelper.dialogView).styleListView(R.id.listView);
                final ActivityEditRecords activityEditRecords9 = this.activity;
                listView2.setAdapter(new AccountListAdapter(activityEditRecords9, activityEditRecords9.formatHelper.isTablet(), categories, 0));
                listView2.setOnItemClickListener(new SpinnerItemClickListener(activityEditRecords9, categories, categoryDialog, 1));
                return;
        }
    }
}
