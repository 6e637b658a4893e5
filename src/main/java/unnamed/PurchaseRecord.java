/*
 * Wraps a Play Billing purchase and parses its original JSON once, at construction. Every getter
 * reads straight from the wrapped purchase.
 */
package unnamed;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A Play purchase: its products, state (1 purchased, 2 pending), order id, token and the
 * purchase JSON.
 */
public class PurchaseRecord {
    public final Purchase purchase;
    public final JSONObject json;

    public PurchaseRecord(Purchase purchase) {
        this.purchase = purchase;
        JSONObject parsed;
        try {
            parsed = new JSONObject(purchase.getOriginalJson());
        } catch (JSONException e) {
            // Malformed purchase JSON gives an empty object instead of an exception, so json is
            // never null.
            parsed = new JSONObject();
        }
        this.json = parsed;
    }

    public final ArrayList getProducts() {
        // Returns a copy of the product list, so changes to the returned list do not reach the
        // purchase.
        return new ArrayList<>(this.purchase.getProducts());
    }

    public final int getState() {
        return this.purchase.getPurchaseState();
    }

    public final int getPurchaseState() {
        return this.purchase.getPurchaseState();
    }

    public final String getOrderId() {
        return this.purchase.getOrderId();
    }

    public final String getPurchaseToken() {
        return this.purchase.getPurchaseToken();
    }

    /** A purchase is identified by its token. */
    public final String getPurchaseId() {
        return this.purchase.getPurchaseToken();
    }
}
