/*
 * Runs with the outcome of storing the income's attachments. On success it saves a new movement
 * signed "+" for the fragment's selected account, category text, detail and date, counts the
 * record and closes the activity. If the attachments or the movement fail, it resets saving so the
 * page accepts another save.
 */
package unnamed;

import java.util.function.Consumer;

import mic.app.gastosdiarios.R;

/**
 * Saves the income page's movement once its attachments are stored, then closes the screen.
 * Kind 2 is the only kind.
 */
public final class SaveTask implements Consumer<Boolean> {
    public final AddRecordsFragment2 fragment;
    public final String amount;
    public final String time;
    public final String dateIndex;

    public SaveTask(AddRecordsFragment2 fragment, String amount, String time, String dateIndex, int kind) {
        this.fragment = fragment;
        this.amount = amount;
        this.time = time;
        this.dateIndex = dateIndex;
    }

    @Override
    public final void accept(Boolean stored) {
        AddRecordsFragment2 fragment = this.fragment;
        // A null or false outcome counts as failure; Boolean.TRUE.equals avoids an unboxing
        // exception.
        if (!Boolean.TRUE.equals(stored)) {
            fragment.saving = false;
            return;
        }
        // Normalizes the typed amount to a double's text, so a parsed 12 becomes "12.0".
        String value = String.valueOf(ExpenseUtils.parseDoubleSafe(amount));
        // Id 0 is passed as for a new row, with true and false in the confirmed and transfer
        // positions.
        boolean saved = fragment.preferencesHelper.saveMovement(0, fragment.selectedAccount, fragment.categoryText.getText().toString(),
                value, "+", fragment.detailField.getText().toString(), fragment.selectedDate, time, dateIndex,
                fragment.categoryCache.getPhotoNames2(), true, false);
        if (!saved) {
            // Reset before the error dialog so the user can retry.
            fragment.saving = false;
            fragment.dialogHelper.showMessage(R.string.message_error_try_again, R.layout.dialog_attention, "");
            return;
        }
        // Counts the record for the Home Pro usage card
        new ObjectHolder(fragment.activity, 7).incrementRecords();
        fragment.utils.showToast(R.string.message_toast_01);
        // Finish is followed by the fade/bottom-out transition, which must be set right after
        // finish to apply.
        fragment.activity.finish();
        fragment.activity.overridePendingTransition(R.anim.fade_in, R.anim.bottom_out);
    }
}
