package unnamed;

import com.android.billingclient.api.PendingPurchasesParams;

/** Pending-purchase settings of a store client (kind 18: one-time products). */
public final class ClientOption {
    public final int kind;

    public ClientOption(int kind) {
        this.kind = kind;
    }

    public PendingPurchasesParams toParams() {
        return PendingPurchasesParams.newBuilder().enableOneTimeProducts().build();
    }
}
