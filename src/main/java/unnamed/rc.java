package unnamed;

import com.android.billingclient.api.QueryPurchasesParams;

/**
 * The parameters of an owned-purchases query.
 */
public final class rc {
    public final QueryPurchasesParams params;

    public rc(QueryPurchasesParams params) {
        this.params = params;
    }
}
