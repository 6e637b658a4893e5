package unnamed;

/**
 * Kind-selected settings object; kind 12 enables pending purchases of one-time products.
 */
public final class PendingPurchasesSettings {
    public final int kind;

    public PendingPurchasesSettings(int kind) {
        this.kind = kind;
    }
}
