package unnamed;

import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.activities.ActivityEditRecords;

/**
 * Edit-screen tasks: 0 is the back key, which closes the screen; 1, once the screen is laid out,
 * puts the cursor at the end of the amount.
 */
public final class ActivityAction implements Runnable {
    public final ActivityEditRecords activity;
    public final int kind;

    public ActivityAction(ActivityEditRecords activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 0) {
            activity.finish();
            activity.overridePendingTransition(R.anim.fade_in, R.anim.bottom_out);
            return;
        }
        if (activity.amountEdit != null) {
            activity.amountEdit.setSelection(activity.amountEdit.getText().length());
        }
    }
}
