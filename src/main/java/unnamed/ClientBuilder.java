/*
 * The caller sets the fields before build, which passes the listener to the billing builder and
 * wraps the built BillingClient in a StoreClient.
 */
package unnamed;

import android.content.Context;

import com.android.billingclient.api.BillingClient;

/** Builds the Play Billing client the licence check connects with. */
public final class ClientBuilder {
    public final Context context;
    public ClientListener listener;
    public ClientOption option;
    public boolean enabled;

    public ClientBuilder(Context context) {
        this.context = context;
    }

    public StoreClient build() {
        BillingClient.Builder builder = BillingClient.newBuilder(context).setListener(listener);
        // option is read only when enabled is true, so enabled with a null option fails with a
        // NullPointerException.
        if (enabled) {
            builder.enablePendingPurchases(option.toParams());
        }
        return new StoreClient(builder.build());
    }
}
