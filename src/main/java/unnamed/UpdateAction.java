package unnamed;

/**
 * What the main screen does with the update info: wait, open the install screen for a
 * downloaded update, or offer the update. The order is relied on.
 */
public enum UpdateAction {
    WAIT,
    INSTALL,
    OFFER
}
