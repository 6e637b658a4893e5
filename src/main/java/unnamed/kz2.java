package unnamed;

/**
 * Winding direction of a path contour.
 */
public enum kz2 {
    CounterClockwise,
    Clockwise
}
