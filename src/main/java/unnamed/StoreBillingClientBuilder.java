/*
 * Collects the settings of a StoreBillingClient and checks them in build.
 */
package unnamed;

import android.content.Context;

/**
 * Builder of the icon store's billing client.
 */
public final class StoreBillingClientBuilder {
    public final Context context;
    public CredentialManager pendingPurchasesParams;
    public boolean pendingPurchasesEnabled;
    public ResultCallback4 listener;

    public StoreBillingClientBuilder(Context context) {
        this.context = context;
    }

    /**
     * Fails first without a listener, then unless pendingPurchasesParams is set and
     * pendingPurchasesEnabled is true; only context and listener reach the client.
     */
    public final StoreBillingClient build() {
        if (this.listener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        if (this.pendingPurchasesParams == null || !this.pendingPurchasesEnabled) {
            throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
        }
        return new StoreBillingClient(this.context, this.listener);
    }
}
