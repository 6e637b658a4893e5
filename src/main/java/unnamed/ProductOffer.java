package unnamed;

import com.android.billingclient.api.ProductDetails;

/**
 * The one-time offer of a product: price text, currency and price in micros. Play Billing 7.1.1
 * gives one-time offers no token and no instalment or subscription terms, so those stay null.
 */
public class ProductOffer {
    public final String formattedPrice;
    public final String currencyCode;
    public final long priceMicros;
    public String offerToken;
    public Object installmentTerms;
    public Object subscriptionTerms;

    public ProductOffer(ProductDetails.OneTimePurchaseOfferDetails offer) {
        this.formattedPrice = offer.getFormattedPrice();
        this.currencyCode = offer.getPriceCurrencyCode();
        this.priceMicros = offer.getPriceAmountMicros();
    }
}
