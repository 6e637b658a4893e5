package unnamed;

/**
 * The phase of an enter/exit animation: before entering, visible, after exiting.
 */
public enum Phase {
    PRE_ENTER,
    VISIBLE,
    POST_EXIT
}
