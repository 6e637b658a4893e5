package unnamed;

import com.android.billingclient.api.BillingFlowParams;

/**
 * The parameters of a Play checkout.
 */
public final class FlowParams {
    public final BillingFlowParams params;

    public FlowParams(BillingFlowParams params) {
        this.params = params;
    }
}
