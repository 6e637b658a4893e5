/*
 * Wraps a Play Billing client and turns the library's BillingResult and Purchase values into the
 * app's ConfigItem and PlayPurchase types. Each instance method reaches the library through
 * playClient, which casts the stored client. The connected flag is set by setup listeners such as
 * BillingConnectionListener and cleared here by endConnection.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.List;

/**
 * A connection to Play Billing: the library's client, whether its setup finished, and the calls
 * the app makes on it. Without a store on the device the library answers every call unpaid.
 */
public class BillingSession {
    /**
     * Held as Object and cast back by playClient; anything but a BillingClient here makes every
     * call throw ClassCastException.
     */
    public Object client;
    /**
     * Nothing in this class reads the flag; only endConnection writes it.
     */
    public boolean connected;

    public BillingSession(Context context, PurchasesUpdatedListener listener) {
        // The listener given here receives every purchase update for this client, including those
        // following launchBillingFlow.
        this.client = BillingClient.newBuilder(context).setListener(listener)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build();
    }

    public final BillingClient playClient() {
        return (BillingClient) this.client;
    }

    public final boolean isReady() {
        return playClient().isReady();
    }

    public final void startConnection(BillingClientStateListener listener) {
        playClient().startConnection(listener);
    }

    public final void endConnection() {
        // Cleared before closing so the flag already reads false while the library shuts the
        // connection down.
        this.connected = false;
        playClient().endConnection();
    }

    public final void acknowledgePurchase(RequestParams params, EventCallback callback) {
        AcknowledgePurchaseParams acknowledge = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(params.purchaseToken).build();
        // The library's result is turned into a ConfigItem before the callback sees it, so callers
        // never handle BillingResult directly.
        playClient().acknowledgePurchase(acknowledge, result -> callback.handleResult(result(result)));
    }

    public final ConfigItem launchBillingFlow(Activity activity, FlowParams params) {
        // Gives only the immediate launch result; the purchase outcome arrives later through the
        // listener passed to the constructor.
        return result(playClient().launchBillingFlow(activity, params.params));
    }

    public final void queryPurchases(OwnedPurchasesQueryParams params, PurchasesResponseListener listener) {
        playClient().queryPurchasesAsync(params.params, listener);
    }

    /** Asks for the one-time products with these ids. */
    public final void queryProducts(List<String> productIds, ProductDetailsResponseListener listener) {
        // Every id is requested with type INAPP, and all of them go out together in one request,
        // in the order given.
        ArrayList<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (String id : productIds) {
            products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(id)
                    .setProductType(BillingClient.ProductType.INAPP).build());
        }
        playClient().queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build(), listener);
    }

    /**
     * Copies code and debug message; for example a code 0 result becomes a ConfigItem with code 0,
     * the value listeners treat as success.
     */
    public static ConfigItem result(BillingResult result) {
        return new ConfigItem(result.getResponseCode(), result.getDebugMessage());
    }

    /** The library's purchases as the app reads them; a null list is empty. */
    public static ArrayList<PlayPurchase> purchases(List<Purchase> purchases) {
        // A fresh list on each call, so callers may change it without touching the library's list.
        ArrayList<PlayPurchase> list = new ArrayList<>();
        if (purchases != null) {
            for (Purchase purchase : purchases) {
                list.add(new PlayPurchase(purchase));
            }
        }
        return list;
    }
}
