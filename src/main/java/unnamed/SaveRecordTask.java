package unnamed;

import java.util.function.Consumer;

import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.activities.ActivityEditRecords;

/**
 * Writes the edited (or copied) movement once its attachments are stored, then closes the screen.
 * A copy has record id 0 and is inserted. Kind 0 is the only kind.
 */
public final class SaveRecordTask implements Consumer<Boolean> {
    public final ActivityEditRecords activity;
    public final String amount;
    public final String time;
    public final String dateIndex;

    public SaveRecordTask(ActivityEditRecords activity, String amount, String time, String dateIndex, int kind) {
        this.activity = activity;
        this.amount = amount;
        this.time = time;
        this.dateIndex = dateIndex;
    }

    @Override
    public final void accept(Boolean stored) {
        ActivityEditRecords a = this.activity;
        if (!Boolean.TRUE.equals(stored)) {
            return;
        }
        boolean saved = a.databaseHelper.saveMovement((int) a.recordId, a.account, a.category, amount, a.sign, a.detail,
                a.date, time, dateIndex, a.pictureHelper.getPhotoNames2(), a.confirmed, a.transfer);
        if (!saved) {
            a.dialogHelper.showMessage(R.string.message_error_try_again, R.layout.dialog_attention, "");
            return;
        }
        a.formatHelper.showToast(R.string.message_toast_01);
        a.finish();
        a.overridePendingTransition(R.anim.fade_in, R.anim.bottom_out);
    }
}
