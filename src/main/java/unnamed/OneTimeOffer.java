package unnamed;

import com.android.billingclient.api.ProductDetails;

/**
 * An icon pack's one-time offer; packs show a price only for offers without a restriction or a
 * special offer, neither of which Play Billing 7.1.1 reports.
 */
public final class OneTimeOffer extends ProductOffer {
    public Object offerRestriction;
    public Object specialOffer;

    public OneTimeOffer(ProductDetails.OneTimePurchaseOfferDetails offer) {
        super(offer);
    }
}
