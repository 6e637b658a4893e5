package unnamed;

/**
 * Whether the licence product is still loading, ready to buy or failed to load.
 */
public enum PurchaseStatus {
    LOADING,
    READY,
    ERROR
}
