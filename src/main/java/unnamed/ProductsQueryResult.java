/*
 * Wraps each ProductDetails from a query in a BillingProduct, keeping the order of the query's
 * list.
 */
package unnamed;

import com.android.billingclient.api.ProductDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * The products a product-details query returned.
 */
public final class ProductsQueryResult {
    public final List products = new ArrayList();

    public ProductsQueryResult(List<ProductDetails> details) {
        // A null list gives an empty result rather than an error.
        if (details != null) {
            for (ProductDetails product : details) {
                this.products.add(new BillingProduct(product));
            }
        }
    }
}
