package unnamed;

/**
 * What follows an owned-purchases query that finds no licence: NONE only ends the wait, BUY opens
 * the Play checkout and RECOVER opens the old licence registration or reports the account as not
 * found. The order is relied on.
 */
public enum PurchaseAction {
    NONE,
    BUY,
    RECOVER
}
