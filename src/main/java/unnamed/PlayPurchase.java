package unnamed;

import com.android.billingclient.api.Purchase;

import java.util.List;

import org.json.JSONObject;

/**
 * A Play purchase under its shortened name: a() order id, b() products, c() state, c the JSON.
 */
public final class PlayPurchase extends BillingPurchase {
    public final JSONObject c;

    public PlayPurchase(Purchase purchase) {
        super(purchase);
        this.c = this.json;
    }

    public final String a() {
        return getOrderId();
    }

    public final List b() {
        return getProducts();
    }

    public final int c() {
        return getPurchaseState();
    }
}
