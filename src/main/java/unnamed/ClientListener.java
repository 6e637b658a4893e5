package unnamed;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

import android.util.Log;

/** Purchase updates of the start-up store connection (kind 12): only logged, nothing is granted here. */
public final class ClientListener implements PurchasesUpdatedListener {
    public final int kind;

    public ClientListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        Log.i("PURCHASE_MANAGER", "purchases updated: " + result.getResponseCode() + ", " + (purchases == null ? 0 : purchases.size()));
    }
}
