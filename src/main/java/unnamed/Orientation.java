package unnamed;

/** The side of an anchor that a popup shows on. */
public enum Orientation {
    TOP,
    BOTTOM,
    LEFT,
    RIGHT
}
