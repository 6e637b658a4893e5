package unnamed;

import com.android.billingclient.api.QueryPurchasesParams;

/**
 * Kind-selected builder; kind 12 builds the parameters of an owned-purchases query for product
 * type b.
 */
public final class PurchasesQueryBuilder {
    public final int kind;
    public String b;

    public PurchasesQueryBuilder(int kind) {
        this.kind = kind;
    }

    public final OwnedPurchasesQueryParams a() {
        if (this.b == null) {
            throw new IllegalArgumentException("Product type must be set");
        }
        return new OwnedPurchasesQueryParams(QueryPurchasesParams.newBuilder().setProductType(this.b).build());
    }
}
