package unnamed;

import android.content.Context;

/**
 * Builder of the licence screen's billing client: a is the pending-purchase setting, c the
 * purchases listener and d whether pending purchases are enabled.
 */
public final class BillingClientBuilder {
    public final Context context;
    public PendingPurchasesSettings a;
    public PurchasesUpdatedListener c;
    public boolean d;

    public BillingClientBuilder(Context context) {
        this.context = context;
    }

    public final LicenseBillingClient a() {
        if (this.c == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        if (this.a == null || !this.d) {
            throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
        }
        return new LicenseBillingClient(this.context, this.c);
    }
}
