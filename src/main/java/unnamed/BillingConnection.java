package unnamed;

import android.content.Context;

import com.android.billingclient.api.PurchasesUpdatedListener;

/**
 * The billing connection under the name the licence and icon-pack code use.
 */
public class BillingConnection extends BillingSession {
    public BillingConnection(Context context, PurchasesUpdatedListener listener) {
        super(context, listener);
    }
}
