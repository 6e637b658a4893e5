/*
 * Takes the answer of one owned-purchases query. If the screen is still active and the query is
 * the current one, it either reports a billing error or passes the purchases on.
 */
package unnamed;

import mic.app.gastosdiarios.activities.ActivityLicensePurchase;

/**
 * Shows the licence screen the owned purchases of its current query; answers to older queries
 * are dropped.
 */
public final class PurchaseResultTask implements Runnable {
    public final ActivityLicensePurchase activity;
    public final int requestId;
    public final QueryResult purchases;
    public final ConfigItem result;

    public PurchaseResultTask(ActivityLicensePurchase activity, int requestId, QueryResult purchases, ConfigItem result) {
        this.activity = activity;
        this.requestId = requestId;
        this.purchases = purchases;
        this.result = result;
    }

    @Override
    public final void run() {
        ActivityLicensePurchase activity = this.activity;
        // A mismatch means a newer query has started, so this answer is dropped and
        // queryInProgress is left as it is.
        if (!activity.isScreenActive() || this.requestId != activity.requestCounter) {
            return;
        }
        activity.queryInProgress = false;
        // Any nonzero response code is mapped to a pending message and the busy state is cleared.
        // The purchases are then not read.
        if (this.result.responseCode != 0) {
            activity.pendingMessage = ActivityLicensePurchase.mapBillingError(this.result.responseCode);
            activity.clearBusy();
            return;
        }
        activity.handlePurchases(this.purchases.purchases);
    }
}
