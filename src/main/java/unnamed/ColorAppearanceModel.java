/*
 * Precomputes one fixed set of color-appearance viewing conditions and exposes it as DEFAULT. The
 * static block maps the white point into RGB through ColorScience.rgbMatrix. From there it derives
 * a clamped degree of adaptation, per-channel adaptation gains, a luminance adaptation factor,
 * background terms from the luminance ratio, and the compressed achromatic response of white. The
 * constructor only stores values, so every derived quantity comes from that block.
 */
package unnamed;

public final class ColorAppearanceModel {
    public static final ColorAppearanceModel DEFAULT;
    public final float aw;
    public final float fl;
    public final float flRoot;
    public final float nbb;
    public final float nc;
    public final float ncb;
    public final float n;
    public final float[] rgbD;
    public final float surround;
    public final float z;

    static {
        float[] whitePoint = ColorScience.whitePoint;
        // Adapting luminance is derived from ColorScience.getLuminance by a fixed scale.
        float adaptingLuminance = (float) (ColorScience.getLuminance() * 63.66197723675813 / 100.0);
        float[][] matrix = ColorScience.rgbMatrix;
        float whiteX = whitePoint[0];
        float whiteY = whitePoint[1];
        float whiteZ = whitePoint[2];
        float[] row0 = matrix[0];
        // rW, gW and bW are the white point multiplied by each matrix row, i.e. white expressed in
        // the model's RGB space.
        float rW = row0[0] * whiteX + row0[1] * whiteY + row0[2] * whiteZ;
        float[] row1 = matrix[1];
        float gW = row1[0] * whiteX + row1[1] * whiteY + row1[2] * whiteZ;
        float[] row2 = matrix[2];
        float bW = whiteX * row2[0] + whiteY * row2[1] + whiteZ * row2[2];
        // degree of adaptation, clamped to [0, 1]
        float degree = (1.0f - (float) Math.exp((-adaptingLuminance - 42.0f) / 92.0f) * 0.2777778f) * 1.0f;
        if (degree > 1.0) {
            degree = 1.0f;
        } else if (degree < 0.0) {
            degree = 0.0f;
        }
        // Each gain blends between full adaptation (100 divided by the channel's white) and none
        // (1) by degree. At degree 1 the red gain is 100/rW, and at degree 0 every gain is exactly
        // 1.
        float[] rgbD = new float[]{
                100.0f / rW * degree + 1.0f - degree,
                100.0f / gW * degree + 1.0f - degree,
                100.0f / bW * degree + 1.0f - degree};
        // For large adapting luminance k approaches 0, so k4 vanishes and fl reduces to about 0.1
        // times the cube root of five times the adapting luminance.
        float k = 1.0f / (5.0f * adaptingLuminance + 1.0f);
        float k4 = k * k * k * k;
        float k4F = 1.0f - k4;
        float fl = 0.1f * k4F * k4F * (float) Math.cbrt(adaptingLuminance * 5.0) + k4 * adaptingLuminance;
        // n is the ratio of the luminance to the white point's Y. z and nbb both grow or shrink
        // from it, with nbb falling as n rises.
        float n = ColorScience.getLuminance() / whitePoint[1];
        float z = (float) Math.sqrt(n) + 1.48f;
        float nbb = 0.725f / (float) Math.pow(n, 0.2);
        // Adapted white channels are raised to 0.42 and then squashed by x*400/(x+27.13). The
        // result stays below 400 for positive x, and x = 27.13 gives exactly 200.
        float[] rgbAFactors = new float[]{
                (float) Math.pow(rgbD[0] * fl * rW / 100.0, 0.42),
                (float) Math.pow(rgbD[1] * fl * gW / 100.0, 0.42),
                (float) Math.pow(rgbD[2] * fl * bW / 100.0, 0.42)};
        float redFactor = rgbAFactors[0];
        float greenFactor = rgbAFactors[1];
        float blueFactor = rgbAFactors[2];
        float[] rgbA = new float[]{
                redFactor * 400.0f / (redFactor + 27.13f),
                greenFactor * 400.0f / (greenFactor + 27.13f),
                400.0f * blueFactor / (blueFactor + 27.13f)};
        // Achromatic white response weights red twice, green once and blue by 0.05, then scales by
        // nbb.
        float aw = (rgbA[0] * 2.0f + rgbA[1] + rgbA[2] * 0.05f) * nbb;
        // nbb is passed for both nbb and ncb, surround and nc are fixed constants, and flRoot is
        // the fourth root of fl.
        DEFAULT = new ColorAppearanceModel(n, aw, nbb, nbb, 0.69f, 1.0f, rgbD, fl, (float) Math.pow(fl, 0.25), z);
    }

    /**
     * The argument order differs from the field order. rgbD is stored by reference, so changing
     * the caller's array changes this instance.
     */
    public ColorAppearanceModel(float n, float aw, float nbb, float ncb, float surround, float nc, float[] rgbD, float fl, float flRoot, float z) {
        this.n = n;
        this.aw = aw;
        this.nbb = nbb;
        this.ncb = ncb;
        this.surround = surround;
        this.nc = nc;
        this.rgbD = rgbD;
        this.fl = fl;
        this.flRoot = flRoot;
        this.z = z;
    }
}
