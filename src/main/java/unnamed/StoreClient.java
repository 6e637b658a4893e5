/*
 * Thin holder of a BillingClient whose connect and endConnection forward unchanged to it; callers
 * can also read the client directly through the public field.
 */
package unnamed;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;

/** The store connection used to look up owned licences. */
public final class StoreClient {
    public final BillingClient client;

    public StoreClient(BillingClient client) {
        this.client = client;
    }

    public void connect(BillingClientStateListener listener) {
        client.startConnection(listener);
    }

    public void endConnection() {
        client.endConnection();
    }
}
