package unnamed;

import com.android.billingclient.api.BillingResult;

/**
 * The outcome of a billing call: response code a (0 is OK) and debug message b.
 */
public final class BillingResponse {
    public final int a;
    public final String b;

    public BillingResponse(BillingResult result) {
        this.a = result.getResponseCode();
        this.b = result.getDebugMessage();
    }
}
