/*
 * Runs with the outcome of storing the expense's attachments. On success it saves a new movement
 * with sign "-" for the fragment's selected account and date, clears the add-expense tour flag,
 * counts the record and closes the host activity. On any failure it clears the fragment's saving
 * flag so another attempt can start.
 */
package unnamed;

import java.util.function.Consumer;

import mic.app.gastosdiarios.R;

/**
 * Saves the expense page's movement once its attachments are stored, then closes the screen.
 * Kind 1 is the only kind.
 */
public final class SaveRecordAction implements Consumer<Boolean> {
    public final AddRecordsFragment fragment;
    public final String amount;
    public final String time;
    public final String dateIndex;

    public SaveRecordAction(AddRecordsFragment fragment, String amount, String time, String dateIndex, int kind) {
        this.fragment = fragment;
        this.amount = amount;
        this.time = time;
        this.dateIndex = dateIndex;
    }

    @Override
    public final void accept(Boolean stored) {
        AddRecordsFragment fragment = this.fragment;
        // Boolean.TRUE.equals treats a null outcome as failure instead of throwing on unboxing.
        if (!Boolean.TRUE.equals(stored)) {
            fragment.saving = false;
            return;
        }
        // The amount is stored as the text of a double, so a parsed 12 is written as "12.0".
        String value = String.valueOf(ExpenseUtils.parseDoubleSafe(amount));
        // Record id 0 with the last two arguments true and false, matching the confirmed and
        // transfer positions that SaveRecordTask passes.
        boolean saved = fragment.records.saveMovement(0, fragment.selectedAccount, fragment.spinnerCategory.getText().toString(),
                value, "-", fragment.editDetail.getText().toString(), fragment.selectedDate, time, dateIndex,
                fragment.presenter.getPhotoNames2(), true, false);
        if (!saved) {
            // Clearing saving before the error dialog lets the user tap save again.
            fragment.saving = false;
            fragment.dialogs.showDialog(R.string.message_error_try_again, R.layout.dialog_attention, "");
            return;
        }
        // apply() writes the preference asynchronously, so finishing right after does not wait on
        // disk.
        fragment.preferences.edit().putBoolean("tour_add_expense", false).apply();
        // Counts the record for the Home Pro usage card
        new ObjectHolder(fragment.host, 7).incrementRecords();
        fragment.preferencesHelper.showToast(R.string.message_toast_01);
        fragment.host.finish();
        fragment.host.overridePendingTransition(R.anim.fade_in, R.anim.bottom_out);
    }
}
