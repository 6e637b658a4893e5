/*
 * Billing connection of the icon store. It converts Play results through BillingSession before
 * passing them on, and keeps the inherited connected flag in step with setup and disconnect
 * events.
 */
package unnamed;

import android.content.Context;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

/**
 * The icon store's billing client; purchase updates reach the store as onResult(result, list).
 */
public final class StoreBillingClient extends BillingConnection {
    public StoreBillingClient(Context context, ResultCallback4 listener) {
        super(context, (result, purchases) -> listener.onResult(BillingSession.result(result), BillingSession.purchases(purchases)));
    }

    public final void startConnection(BillingSetupListener listener) {
        startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                // Connected only on response code 0; any other setup result leaves it false.
                connected = result.getResponseCode() == 0;
                listener.onBillingSetupFinished(BillingSession.result(result));
            }

            @Override
            public void onBillingServiceDisconnected() {
                // Cleared before the listener hears of the loss, so the listener already sees the
                // client as disconnected.
                connected = false;
                listener.onBillingServiceDisconnected();
            }
        });
    }
}
