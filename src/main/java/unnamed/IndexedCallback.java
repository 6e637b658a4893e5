package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import mic.app.gastosdiarios.MainApplication;

/**
 * Callbacks picked by kind. For a list fragment: an ad slot at an index was filled, so the list
 * is redrawn. For the licence check: 2 delivers the server's answer unless the timeout came
 * first, 3 hands the answer and the purchase to the licence listener, 4 asks the licence server
 * to register the purchase for the account. Built on an observed state, it hands the value to it.
 */
public final class IndexedCallback implements Invokable {
    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;
    public final Object third;

    public IndexedCallback(Object target, int index, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = null;
        this.second = null;
        this.third = null;
    }

    public IndexedCallback(ObservedState state, int kind) {
        this(state, 0, kind);
    }

    public IndexedCallback(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.target = null;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /** The ad slot at position was filled. */
    public final void invoke(int position, Object ad) {
        ((MovementListFragment) target).adapter.notifyDataSetChanged();
    }

    @Override
    public final Object invoke(Object value) {
        if (target instanceof ObservedState) {
            ((ObservedState) target).onChanged(value);
            return Unit.INSTANCE;
        }
        switch (kind) {
            case 2: {
                OnceGuard timeout = (OnceGuard) first;
                if (!timeout.done) {
                    timeout.done = true;
                    BillingLicenseUtils.mainHandler.removeCallbacks((Runnable) second);
                    ((ResultListener) third).invoke((Boolean) value);
                }
                return Unit.INSTANCE;
            }
            case 3:
                return ((ValueConsumer) first).invoke(value, third);
            default: {
                Context context = (Context) first;
                PurchaseRecord purchase = (PurchaseRecord) third;
                JSONObject body = new JSONObject();
                try {
                    body.put("email", second);
                    body.put("order_id", purchase.getOrderId());
                    body.put("purchase_id", purchase.getPurchaseId());
                    body.put("product_id", "daily_expenses_license");
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                LicenseInsertHandler handler = new LicenseInsertHandler((Invokable) value);
                MainApplication application = MainApplication.instance;
                if (application != null) {
                    application.getRequestQueue().add(new LicenseRequest(body, new RequestEmailService(context, 0), handler, handler));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
