package unnamed;

import android.content.DialogInterface;

import mic.app.gastosdiarios.activities.ActivityLicensePurchase;

/** Closes the purchase screen when its dialog (the licence purchased one, kind 0) is dismissed. */
public final class PurchaseDismissListener implements DialogInterface.OnDismissListener {
    public final ActivityLicensePurchase activity;
    public final int kind;

    public PurchaseDismissListener(ActivityLicensePurchase activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        activity.finish();
    }
}
