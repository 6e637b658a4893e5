/*
 * Turns the collected product parameters into Play Billing flow parameters. build rejects a null
 * or empty product list and unwraps each ProductParams into the library's details params in list
 * order. It adds the account id only when one is set.
 */
package unnamed;

import com.android.billingclient.api.BillingFlowParams;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a checkout from the products to buy and the hashed account id the purchase is bound to.
 */
public final class FlowParamsBuilder {
    public UpdateParams updateParams;
    public String accountId;
    public List productParamsList;

    public final FlowParams build() {
        if (this.productParamsList == null || this.productParamsList.isEmpty()) {
            throw new IllegalArgumentException("Details of the products must be provided.");
        }
        ArrayList<BillingFlowParams.ProductDetailsParams> products = new ArrayList<>();
        // Each element must be a ProductParams, or the cast throws ClassCastException.
        for (Object product : this.productParamsList) {
            products.add(((ProductParams) product).params);
        }
        BillingFlowParams.Builder builder = BillingFlowParams.newBuilder().setProductDetailsParamsList(products);
        if (this.accountId != null) {
            builder.setObfuscatedAccountId(this.accountId);
        }
        return new FlowParams(builder.build());
    }
}
