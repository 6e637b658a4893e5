package unnamed;

import com.android.billingclient.api.QueryPurchasesParams;

/**
 * The parameters of an owned-purchases query.
 */
public final class OwnedPurchasesQueryParams {
    public final QueryPurchasesParams params;

    public OwnedPurchasesQueryParams(QueryPurchasesParams params) {
        this.params = params;
    }
}
