package unnamed;

/**
 * A white point given by its CIE xy chromaticity.
 */
public final class Illuminant {
    public final float x;
    public final float y;

    public Illuminant(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** The white point as XYZ with Y = 1. */
    public float[] getWhitePoint() {
        return new float[] {x / y, 1.0f, (1.0f - x - y) / y};
    }
}
