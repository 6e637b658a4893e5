package unnamed;

import mic.app.gastosdiarios.activities.ActivityLicensePurchase;

/**
 * Queries the owned Play purchases for the licence screen and hands the answer to the main
 * thread, tagged with the request number so that stale answers are dropped.
 */
public final class QueryOwnedRunnable implements Runnable {
    public final ActivityLicensePurchase activity;
    public final OwnedPurchasesQueryParams params;
    public final int requestId;
    public final TimeoutRunnable timeout;
    public final PurchaseAction action;

    public QueryOwnedRunnable(ActivityLicensePurchase activity, OwnedPurchasesQueryParams params, int requestId, TimeoutRunnable timeout, PurchaseAction action) {
        this.activity = activity;
        this.params = params;
        this.requestId = requestId;
        this.timeout = timeout;
        this.action = action;
    }

    @Override
    public final void run() {
        ActivityLicensePurchase activity = this.activity;
        LicenseBillingClient client = activity.billingClient;
        if (client == null || !activity.isScreenActive()) {
            return;
        }
        client.queryPurchases(this.params, (result, purchases) -> activity.mainHandler.post(
                new OwnedQueryResultTask(activity, this.requestId, this.timeout, BillingSession.result(result),
                        BillingSession.purchases(purchases), this.action)));
    }
}
