package unnamed;

import android.content.Context;

/**
 * Kind-selected action (R8-merged); kind 5 stores a verified Play licence: order id, token, the
 * account it is bound to and the licensed flag.
 */
public final class IndexedAction implements Runnable {
    public final int kind;
    public final Context context;
    public final String account;
    public final PurchaseRecord purchase;

    public IndexedAction(int kind, Context context, String account, PurchaseRecord purchase) {
        this.kind = kind;
        this.context = context;
        this.account = account;
        this.purchase = purchase;
    }

    @Override
    public final void run() {
        ContextHelper helper = new ContextHelper(this.context);
        String orderId = this.purchase.getOrderId();
        helper.storeOrderId(orderId != null ? orderId : "");
        helper.setToken(this.purchase.getPurchaseToken());
        helper.saveAccountName(this.account);
        helper.setLicensed(true);
    }
}
