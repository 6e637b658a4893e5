package unnamed;

import com.android.billingclient.api.Purchase;

/**
 * A Play purchase under the name the icon-pack sync uses.
 */
public class BillingPurchase extends PurchaseRecord {
    public BillingPurchase(Purchase purchase) {
        super(purchase);
    }
}
