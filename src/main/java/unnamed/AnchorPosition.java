package unnamed;

/**
 * Phase of an enter/exit animation: before entering (0), visible (1) and after exiting (2).
 */
public enum AnchorPosition {
    PRE_ENTER,
    VISIBLE,
    POST_EXIT
}
