package unnamed;

/**
 * The start of an easing curve.
 */
public final class CurveStart {
}
