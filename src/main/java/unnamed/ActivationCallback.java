/*
 * Turns an activation result into screen state. invoke may be called off the main thread, so it
 * only posts show to the activity's handler. show then updates the licence screen's flags, account
 * name and message, and clears its busy state.
 */
package unnamed;

import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.activities.ActivityLicensePurchase;

/**
 * Receives the LicenseState of a purchase the licence screen activated (kind 0) and shows it on
 * the main thread. A client the destroyed screen left open is closed here.
 */
public final class ActivationCallback implements Invokable {
    public final int kind;
    public final ActivityLicensePurchase activity;
    public final LicenseBillingClient client;

    public ActivationCallback(int kind, ActivityLicensePurchase activity, LicenseBillingClient client) {
        this.kind = kind;
        this.activity = activity;
        this.client = client;
    }

    @Override
    public final Object invoke(Object state) {
        this.activity.mainHandler.post(() -> show((LicenseState) state));
        return Unit.INSTANCE;
    }

    public final void show(LicenseState state) {
        ActivityLicensePurchase activity = this.activity;
        // Cleared before the liveness check, so the flag is reset even when the screen is no
        // longer active.
        activity.activating = false;
        if (!activity.isScreenActive()) {
            this.client.endConnection();
            // After this return nothing on the screen is updated for the result.
            return;
        }
        // Reset on every result, so the server-error flag is set only for VERIFY_FAILED.
        activity.serverError = state == LicenseState.VERIFY_FAILED;
        switch (state) {
            case ACTIVE:
                ActivityLicensePurchase.logFunnelEvent(activity, "activation_result", "success", null, 4);
                String account = activity.purchaseManager.getAccountName();
                // A null account name keeps whatever name the screen already holds.
                if (account != null) {
                    activity.accountName = account;
                }
                activity.pendingMessage = null;
                // ACTIVE clears its own busy state and returns with no message. Every other state
                // stores its message and reaches the shared clearBusy below.
                activity.clearBusy();
                activity.setOwnedState(true);
                return;
            case PENDING:
                ActivityLicensePurchase.logFunnelEvent(activity, "activation_result", "pending", null, 12);
                activity.pendingMessage = R.string.pro_payment_pending;
                break;
            case ACCOUNT_REQUIRED:
                ActivityLicensePurchase.logFunnelEvent(activity, "activation_result", "missing_account", null, 12);
                activity.pendingMessage = R.string.pro_recovery_account_required;
                break;
            default:
                ActivityLicensePurchase.logFunnelEvent(activity, "activation_result", "error", null, 12);
                activity.pendingMessage = R.string.pro_activation_error;
                break;
        }
        activity.clearBusy();
    }
}
