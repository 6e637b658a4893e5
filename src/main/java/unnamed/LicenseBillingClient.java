package unnamed;

import android.content.Context;

/**
 * The licence screen's billing client (the library's client under its shortened name). Purchase
 * updates reach the PurchasesUpdatedListener listener.
 */
public final class LicenseBillingClient extends BillingConnection {
    public LicenseBillingClient(Context context, PurchasesUpdatedListener listener) {
        super(context, (result, purchases) -> listener.j(new BillingResponse(result), BillingSession.purchases(purchases)));
    }

    public final boolean G() {
        return isReady();
    }

    public final void b() {
        endConnection();
    }

    public final void f(BillingConnectionListener listener) {
        startConnection(listener);
    }
}
