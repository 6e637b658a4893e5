package unnamed;

/**
 * How a balloon draws attention once shown.
 */
public enum HighlightAnimationType {
    NONE,
    HEARTBEAT,
    SHAKE,
    BREATH,
    ROTATE
}
