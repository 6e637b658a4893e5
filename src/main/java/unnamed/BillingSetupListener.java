package unnamed;

/** Follows the store connection: set up, or lost. */
public interface BillingSetupListener {
    void onBillingSetupFinished(ConfigItem result);

    void onBillingServiceDisconnected();
}
