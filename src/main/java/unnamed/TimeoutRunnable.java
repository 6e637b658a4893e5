/*
 * Runs as a delayed task for the licence purchase screen and fails the step it guards if that step
 * is still pending. The version ties the task to the attempt that posted it, so a task whose
 * version no longer matches does nothing. Each timeout logs a funnel event with outcome "timeout"
 * before showing or queuing the connection error.
 */
package unnamed;

import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.activities.ActivityLicensePurchase;

/**
 * Gives up a licence-screen step after 30 s unless a newer one replaced it: kind 0 the product
 * load, 1 the billing connection, 2 the owned-purchases query.
 */
public final class TimeoutRunnable implements Runnable {
    public final ActivityLicensePurchase activity;
    public final int version;
    public final int kind;

    public TimeoutRunnable(ActivityLicensePurchase activity, int version, int kind) {
        this.activity = activity;
        this.version = version;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ActivityLicensePurchase activity = this.activity;
        // Once the screen is no longer active, the task changes no state and shows nothing.
        if (!activity.isScreenActive()) {
            return;
        }
        switch (this.kind) {
            case 0:
                // Fails only while the product load that scheduled this task is still loading.
                if (this.version == activity.purchaseState.version && activity.purchaseState.status == PurchaseStatus.LOADING) {
                    ActivityLicensePurchase.logFunnelEvent(activity, "product_load", "timeout", null, 12);
                    activity.failWithMessage(R.string.pro_connection_error);
                }
                return;
            case 1:
                if (this.version == activity.purchaseState.version) {
                    ActivityLicensePurchase.logFunnelEvent(activity, "billing_connect", "timeout", null, 12);
                    activity.failWithMessage(R.string.pro_connection_error);
                    activity.clearBusy();
                }
                return;
            default:
                // Checks against requestCounter, not purchaseState.version.
                if (this.version == activity.requestCounter && activity.queryInProgress) {
                    // After this increment, later checks against this version no longer match.
                    activity.requestCounter++;
                    activity.queryInProgress = false;
                    activity.awaitingResult = false;
                    ActivityLicensePurchase.logFunnelEvent(activity, "owned_query", "timeout", null, 12);
                    // The error is stored for later rather than shown at once, unlike kinds 0 and
                    // 1.
                    activity.pendingMessage = R.string.pro_connection_error;
                    activity.clearBusy();
                }
        }
    }
}
