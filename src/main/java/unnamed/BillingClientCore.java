package unnamed;

import android.content.Context;

/**
 * The billing client's connection: its context and the billing service while connected (read
 * under lock).
 */
public final class BillingClientCore {
    public final Object lock = new Object();
    public final Context context;
    public BillingService service;

    public BillingClientCore(Context context) {
        this.context = context.getApplicationContext();
    }
}
