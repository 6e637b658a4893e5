package unnamed;

import com.android.billingclient.api.BillingFlowParams;

/**
 * The product part of a checkout: the product from settings.product and, when set, its offer
 * token.
 */
public final class ProductParams {
    public final BillingFlowParams.ProductDetailsParams params;

    public ProductParams(ApiSettings settings) {
        BillingFlowParams.ProductDetailsParams.Builder builder = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(((BillingProduct) settings.product).details);
        if (settings.offerToken != null) {
            builder.setOfferToken(settings.offerToken);
        }
        this.params = builder.build();
    }
}
