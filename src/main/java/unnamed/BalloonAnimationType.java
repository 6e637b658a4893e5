package unnamed;

/**
 * How a balloon appears and disappears.
 */
public enum BalloonAnimationType {
    NONE,
    FADE,
    ELASTIC,
    CIRCULAR
}
