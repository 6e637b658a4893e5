package unnamed;

/** The reference white point (CIE D50, XYZ) that absolute colour conversions adapt to. */
public final class ReferenceWhite {
    public static final float[] whitePoint = {0.964212f, 1.0f, 0.825188f};

    private ReferenceWhite() {
    }
}
