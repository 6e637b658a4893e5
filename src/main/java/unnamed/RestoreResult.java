package unnamed;

/** The result of restoring a licence purchase: found (success), failed (error), and the purchase's order id and token. */
public class RestoreResult {
    public final boolean success;
    public final boolean error;
    public final String orderId;
    public final String purchaseToken;

    public RestoreResult(boolean success, boolean error, String orderId, String purchaseToken) {
        this.success = success;
        this.error = error;
        this.orderId = orderId;
        this.purchaseToken = purchaseToken;
    }
}
