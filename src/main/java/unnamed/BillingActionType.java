package unnamed;

/**
 * The kinds of billing broadcasts the client listens to.
 */
public enum BillingActionType {
    PURCHASES_UPDATED_ACTION,
    LOCAL_PURCHASES_UPDATED_ACTION,
    ALTERNATIVE_BILLING_ACTION
}
