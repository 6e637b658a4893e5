package unnamed;

/**
 * The licence screen's state: product status, a version that outdates pending callbacks, and
 * whether a purchase or restore is running.
 */
public final class PurchaseState {
    public Object status;
    public int version;
    public boolean busy;
    public boolean purchase;

    /** Marks a purchase (true) or restore (false) as running. */
    public final void setBusy(boolean purchase) {
        this.busy = true;
        this.purchase = purchase;
    }

    /** Starts a purchase or restore unless one is running or the product is still loading. */
    public final boolean canStart(boolean purchase) {
        if (this.busy || this.status == PurchaseStatus.LOADING) {
            return false;
        }
        setBusy(purchase);
        return true;
    }
}
