package unnamed;

import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.activities.ActivityDailyExpenses4Login;

/**
 * Closes the successor-app login screen: 0 for the back key, 1 once the successor app was opened.
 */
public final class ExpenseOpenRunnable implements Runnable {
    public final ActivityDailyExpenses4Login activity;
    public final int kind;

    public ExpenseOpenRunnable(ActivityDailyExpenses4Login activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        activity.finish();
        if (kind == 0) {
            activity.overridePendingTransition(R.anim.right_in, R.anim.right_out);
        }
    }
}
