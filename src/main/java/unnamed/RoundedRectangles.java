package unnamed;

/**
 * Rounded rectangles.
 */
public final class RoundedRectangles {
    private RoundedRectangles() {
    }

    /** Whether all four corners have the same radius, equal on both axes. */
    public static boolean m(RoundRect rect) {
        long radius = rect.e;
        return radius == rect.f && radius == rect.g && radius == rect.h
                && (int) (radius >> 32) == (int) (radius & 0xffffffffL);
    }
}
