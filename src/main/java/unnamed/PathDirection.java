package unnamed;

/**
 * Winding direction of a path contour.
 */
public enum PathDirection {
    CounterClockwise,
    Clockwise
}
