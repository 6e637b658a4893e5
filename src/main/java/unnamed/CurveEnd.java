package unnamed;

/**
 * The end of an easing curve.
 */
public final class CurveEnd {
}
