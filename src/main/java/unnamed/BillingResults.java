package unnamed;

/**
 * The billing results of failed service calls (response codes -1 and 6).
 */
public final class BillingResults {
    public static final ConfigItem serviceDisconnected = new ConfigItem(-1, "Service connection is disconnected.");
    public static final ConfigItem generalError = new ConfigItem(6, "An internal error occurred.");

    private BillingResults() {
    }
}
