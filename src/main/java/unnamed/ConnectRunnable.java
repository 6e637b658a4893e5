/*
 * Continues a billing step on the screen held in target, and kind chooses how target is cast. Kind
 * 8 treats it as the store screen; any other kind treats it as the licence screen.
 */
package unnamed;

import java.util.Collections;

import mic.app.gastosdiarios.activities.ActivityLicensePurchase;
import mic.app.gastosdiarios.activities.ActivityStore;

/**
 * Runs after a billing connection attempt: kind 0 loads the licence product for the licence
 * screen; kind 8 ends the icon store's price loading after a failed connection.
 */
public final class ConnectRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public ConnectRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 8) {
            ActivityStore store = (ActivityStore) this.target;
            // The store's product details are applied only while it is neither finishing nor
            // destroyed.
            if (!store.isFinishing() && !store.isDestroyed()) {
                store.applyProductDetails();
            }
            return;
        }
        ActivityLicensePurchase activity = (ActivityLicensePurchase) this.target;
        LicenseBillingClient client = activity.billingClient;
        // Nothing is queried when there is no client or the screen is no longer active.
        if (client == null || !activity.isScreenActive()) {
            return;
        }
        // The purchase state's version at the time of the query goes along with the result to the
        // task posted back.
        int version = activity.purchaseState.version;
        ActivityLicensePurchase.logFunnelEvent(activity, "product_load", "start", null, 12);
        // The callback itself handles nothing; it wraps the details and result and posts them to
        // the activity's main handler.
        client.queryProducts(Collections.singletonList("daily_expenses_license"), (result, details) ->
                activity.mainHandler.post(new TaskRunnable2(activity, version, new ProductsQueryResult(details), BillingSession.result(result))));
    }
}
