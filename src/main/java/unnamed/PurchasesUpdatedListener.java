package unnamed;

import java.util.List;

/**
 * Receives purchase updates from the billing client (the library's purchases listener).
 */
public interface PurchasesUpdatedListener {
    void j(BillingResponse result, List purchases);
}
