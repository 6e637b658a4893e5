package unnamed;

import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryPurchasesParams;

import kotlin.Unit;

/**
 * The start-up store connection of the main screen (once per process): when the setup ends the
 * 95 s timeout is cancelled and each owned licence purchase goes through the licence check; a
 * failed setup or a lost service ends the connection at once, so a later resume connects again.
 */
public final class StoreConnectionListener implements BillingClientStateListener {
    public final FlagHolder guard;
    public final BillingSession session;
    public final TaskRunnable6 timeoutTask;
    public final Context context;

    public StoreConnectionListener(FlagHolder guard, BillingSession session, TaskRunnable6 timeoutTask, Context context) {
        this.guard = guard;
        this.session = session;
        this.timeoutTask = timeoutTask;
        this.context = context;
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        BillingLicenseUtils.mainHandler.removeCallbacks(timeoutTask);
        guard.value = result.getResponseCode() == BillingClient.BillingResponseCode.OK;
        Log.i("PURCHASE_MANAGER", "setup finished: " + result.getResponseCode());
        if (!guard.value) {
            timeoutTask.run();
            return;
        }
        BillingClient client = ((StoreClient) session.client).client;
        QueryPurchasesParams params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build();
        client.queryPurchasesAsync(params, (queryResult, purchases) -> {
            for (Purchase purchase : purchases) {
                if (purchase.getProducts().contains("daily_expenses_license")) {
                    BillingLicenseUtils.mainHandler.post(() -> check(client, new PurchaseRecord(purchase)));
                }
            }
        });
    }

    private void check(BillingClient client, PurchaseRecord purchase) {
        ValueConsumer events = (event, detail) -> {
            if (event instanceof Invokable) {
                // The check asks for the purchase to be acknowledged; it gets whether that worked.
                Invokable done = (Invokable) event;
                AcknowledgePurchaseParams ack = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken()).build();
                client.acknowledgePurchase(ack, r -> done.invoke(r.getResponseCode() == BillingClient.BillingResponseCode.OK));
            } else {
                Log.i("PURCHASE_MANAGER", event + ": " + detail);
            }
            return Unit.INSTANCE;
        };
        BillingLicenseUtils.checkLicense(context, session, purchase, null, events, state -> {
            Log.i("PURCHASE_MANAGER", "licence check: " + state);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onBillingServiceDisconnected() {
        BillingLicenseUtils.mainHandler.removeCallbacks(timeoutTask);
        timeoutTask.run();
    }
}
