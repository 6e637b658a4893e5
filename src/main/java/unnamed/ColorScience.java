package unnamed;

/**
 * Constants of the CAM16 colour appearance model: the D65 white point, the XYZ to cone-response
 * matrix and its inverse, and the luminance of the default background (L* 50).
 */
public final class ColorScience {
    public static final float[] whitePoint = {95.047f, 100.0f, 108.883f};
    public static final float[][] rgbMatrix = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f}};
    public static final float[][] inverseMatrix = {
            {1.86206786f, -1.01125463f, 0.14918677f},
            {0.38752654f, 0.62144744f, -0.00897398f},
            {-0.01584150f, -0.03412294f, 1.04996444f}};

    private ColorScience() {
    }

    /** Y (0..100) of L* 50. */
    public static float getLuminance() {
        double fy = (50.0 + 16.0) / 116.0;
        return (float) (fy * fy * fy * 100.0);
    }
}
