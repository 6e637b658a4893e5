package unnamed;

import com.android.billingclient.api.ProductDetails;

/**
 * A product as Play Billing describes it, with its first (one-time) offer.
 */
public class BillingProduct {
    public final ProductDetails details;
    public final String productId;

    public BillingProduct(ProductDetails details) {
        this.details = details;
        this.productId = details.getProductId();
    }

    /** The one-time offer, or null for a product without one. */
    public final ProductOffer firstOffer() {
        ProductDetails.OneTimePurchaseOfferDetails offer = this.details.getOneTimePurchaseOfferDetails();
        return offer == null ? null : new ProductOffer(offer);
    }
}
