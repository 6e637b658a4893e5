/*
 * Listens to billing connection events for the licence screen: it marks the captured client
 * connected or not, and posts setup results to the activity's main handler.
 */
package unnamed;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import mic.app.gastosdiarios.activities.ActivityLicensePurchase;

/**
 * Hands the licence screen's billing setup result to the main thread, where onReady runs if the
 * connection of this version succeeded.
 */
public final class BillingConnectionListener implements BillingClientStateListener {
    public final ActivityLicensePurchase activity;
    public final int version;
    public final Runnable onReady;
    public final LicenseBillingClient client;

    public BillingConnectionListener(ActivityLicensePurchase activity, int version, Runnable onReady) {
        this.activity = activity;
        this.version = version;
        this.onReady = onReady;
        // Read once here, so later replacing activity.billingClient doesn't change which client
        // this listener marks; a null client skips the marking.
        this.client = activity.billingClient;
    }

    @Override
    public final void onBillingSetupFinished(BillingResult result) {
        ConfigItem item = BillingSession.result(result);
        if (this.client != null) {
            // Only response code 0 counts as connected; any other code leaves the flag false.
            this.client.connected = item.responseCode == 0;
        }
        // The result and version travel with the posted task, which runs on the main thread rather
        // than the library's callback thread.
        this.activity.mainHandler.post(new TaskRunnable2(this.activity, this.version, item, this.onReady));
    }

    @Override
    public final void onBillingServiceDisconnected() {
        if (this.client != null) {
            this.client.connected = false;
        }
    }
}
