package unnamed;

import android.content.Context;

/**
 * The licence screen's billing client (the library's client under its shortened name). Purchase
 * updates reach the w73 listener.
 */
public final class xy extends BillingConnection {
    public xy(Context context, w73 listener) {
        super(context, (result, purchases) -> listener.j(new az(result), BillingSession.purchases(purchases)));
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
