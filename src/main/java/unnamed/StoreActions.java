/*
 * Runs one icon-store step on the store activity, picked by kind: 0 and 2 close it with a slide
 * animation, 3 loads pack prices and owned packs, 6 refreshes the list, and every other kind
 * queries owned purchases. Billing callbacks return to the UI thread before touching the activity,
 * and results are applied only while it is neither finishing nor destroyed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.activities.ActivityStore;

/**
 * The icon store's actions: 0 and 2 close the store (back press); 3 runs after the first
 * connection and loads the prices, then the owned packs; 4 and 5 query the owned packs; 6 shows
 * the synced packs.
 */
public final class StoreActions implements Runnable {
    public final ActivityStore store;
    public final int kind;

    public StoreActions(ActivityStore store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ActivityStore store = this.store;
        switch (this.kind) {
            case 0:
            case 2:
                store.finish();
                store.overridePendingTransition(R.anim.right_in, R.anim.right_out);
                return;
            case 3:
                // Both requests are asynchronous and start back to back, so prices and owned packs
                // may arrive in either order.
                loadPrices();
                store.queryOwnedIconPurchases2();
                return;
            case 6:
                if (!store.isFinishing() && !store.isDestroyed()) {
                    store.adapter.refresh();
                }
                return;
            default:
                queryOwned();
        }
    }

    public final void loadPrices() {
        ActivityStore store = this.store;
        ArrayList<String> ids = new ArrayList<>();
        for (StoreItem pack : store.iconPacks) {
            ids.add(pack.productId);
        }
        store.billingClient.queryProducts(ids, (result, details) -> store.runOnUiThread(() -> {
            ArrayList<ProductInfo> products = new ArrayList<>();
            // A failed query or null details still stores an empty list rather than keeping the
            // old products.
            if (result.getResponseCode() == 0 && details != null) {
                for (com.android.billingclient.api.ProductDetails product : details) {
                    products.add(new ProductInfo(product));
                }
            }
            store.productDetails = products;
            if (!store.isFinishing() && !store.isDestroyed()) {
                store.applyProductDetails();
            }
        }));
    }

    /** Syncs the owned packs with the stored flags, then shows them. */
    public final void queryOwned() {
        ActivityStore store = this.store;
        StoreBillingClient client = store.billingClient;
        PurchasesQueryBuilder params = new PurchasesQueryBuilder(12);
        params.b = "inapp";
        client.queryPurchases(params.a(), (result, purchases) -> {
            // Cleared before the response check, so a failed query does not leave the flag set.
            store.queryingOwned = false;
            if (result.getResponseCode() != 0) {
                return;
            }
            List owned = BillingSession.purchases(purchases);
            // The sync runs through TaskExecutor, and when it finishes it posts kind 6 to the UI
            // thread to refresh the adapter.
            TaskExecutor.execute(new IconPackSyncTask(store.getApplicationContext(), owned, true,
                    () -> store.runOnUiThread(new StoreActions(store, 6)), new MediaStoreManager(client, 20)));
        });
    }
}
