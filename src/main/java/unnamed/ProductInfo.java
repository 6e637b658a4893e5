package unnamed;

import com.android.billingclient.api.ProductDetails;

/**
 * An icon pack's product as Play Billing describes it.
 */
public final class ProductInfo extends BillingProduct {
    public ProductInfo(ProductDetails details) {
        super(details);
    }

    public final OneTimeOffer getOneTimeOffer() {
        ProductDetails.OneTimePurchaseOfferDetails offer = this.details.getOneTimePurchaseOfferDetails();
        return offer == null ? null : new OneTimeOffer(offer);
    }
}
