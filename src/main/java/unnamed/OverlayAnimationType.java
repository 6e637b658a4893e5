package unnamed;

/** How a balloon's overlay appears. */
public enum OverlayAnimationType {
    NONE,
    FADE
}
