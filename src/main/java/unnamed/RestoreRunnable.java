package unnamed;

import mic.app.gastosdiarios.activities.ActivityLicensePurchase;

/** Run after a licence is restored: kind 1 closes the purchase screen. */
public final class RestoreRunnable implements Runnable {
    public final ActivityLicensePurchase activity;
    public final int kind;

    public RestoreRunnable(ActivityLicensePurchase activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }
}
