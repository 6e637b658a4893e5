package unnamed;

import android.content.DialogInterface;

import mic.app.gastosdiarios.activities.ActivityLicensePurchase;

/**
 * The licence account dialog was cancelled (back key or outside touch): the same end as its
 * cancel button.
 */
public final class AccountCancelListener implements DialogInterface.OnCancelListener {
    public final ActivityLicensePurchase activity;

    public AccountCancelListener(ActivityLicensePurchase activity, int kind) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        ActivityLicensePurchase.logFunnelEvent(activity, "account_cancel", null, null, 14);
        activity.clearBusy();
    }
}
