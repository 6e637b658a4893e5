/*
 * Color space with a lightness component in [0, 1] and two further components in [-0.5, 0.5],
 * converting to and from XYZ through an intermediate triple l, m, s. The forward path in
 * xyzaToColor multiplies XYZ by xyzMatrix, takes cube roots and then multiplies by rgbMatrix. toXy
 * and toZ run the reverse path: they clamp the inputs, apply inverseRgbMatrix, cube the results
 * and apply inverseXyzMatrix. All four matrices are static 3x3 arrays, built once when the class
 * loads.
 */
package unnamed;

public final class LabColorSpace extends ColorSpace
{
    public static final float[] xyzMatrix;
    public static final float[] rgbMatrix;
    public static final float[] inverseXyzMatrix;
    public static final float[] inverseRgbMatrix;
    
    static {
        // xyzMatrix is the product of a fixed 3x3 matrix and an adaptation matrix built from
        // TypedWrapper2.colorMatrix and two reference triples.
        xyzMatrix = MathUtils.multiply3x3(new float[] { 0.818933f, 0.032984544f, 0.0482003f, 0.36186674f, 0.9293119f, 0.26436627f, -0.12885971f, 0.03614564f, 0.6338517f }, MathUtils.chromaticAdaptation((float[])TypedWrapper2.colorMatrix.delegate, new float[] { 0.964212f, 1.0f, 0.8251883f }, new float[] { 0.95042855f, 1.0f, 1.0889004f }));
        rgbMatrix = new float[] { 0.21045426f, 1.9779985f, 0.025904037f, 0.7936178f, -2.4285922f, 0.78277177f, -0.004072047f, 0.4505937f, -0.80867577f };
        // The inverses are assigned after the forward matrices because they read them, so this
        // order inside the static block must stay.
        inverseXyzMatrix = MathUtils.inverse3x3(LabColorSpace.xyzMatrix);
        inverseRgbMatrix = MathUtils.inverse3x3(LabColorSpace.rgbMatrix);
    }
    
    public LabColorSpace(final String name, final long model, final int id) {
        super(name, model, id);
    }
    
    @Override
    public final long toXy(float lightness, float a, float b) {
        // The inputs are clamped to the ranges that getMinValue and getMaxValue report; for
        // example, a = 0.7 becomes 0.5 and lightness = -0.2 becomes 0.
        if (lightness < 0.0f) {
            lightness = 0.0f;
        }
        if (lightness > 1.0f) {
            lightness = 1.0f;
        }
        if (a < -0.5f) {
            a = -0.5f;
        }
        final float limit = 0.5f;
        if (a > 0.5f) {
            a = 0.5f;
        }
        if (b < -0.5f) {
            b = -0.5f;
        }
        if (b > 0.5f) {
            b = limit;
        }
        final float[] inverseRgbMatrix = LabColorSpace.inverseRgbMatrix;
        // The matrices are column-major: entries 0, 3 and 6 weight the three inputs for the first
        // output.
        final float l = inverseRgbMatrix[0] * lightness + inverseRgbMatrix[3] * a + inverseRgbMatrix[6] * b;
        final float m = inverseRgbMatrix[1] * lightness + inverseRgbMatrix[4] * a + inverseRgbMatrix[7] * b;
        final float s = inverseRgbMatrix[2] * lightness + inverseRgbMatrix[5] * a + inverseRgbMatrix[8] * b;
        // Cubing undoes the cube roots taken in xyzaToColor.
        final float lCubed = l * l * l;
        final float mCubed = m * m * m;
        final float sCubed = s * s * s;
        final float[] inverseXyzMatrix = LabColorSpace.inverseXyzMatrix;
        // Only x and y are produced here; the caller receives both packed into one long, and the
        // mask keeps y's sign bits from spilling into x.
        final float x = inverseXyzMatrix[0] * lCubed + inverseXyzMatrix[3] * mCubed + inverseXyzMatrix[6] * sCubed;
        final float y = inverseXyzMatrix[1] * lCubed + inverseXyzMatrix[4] * mCubed + inverseXyzMatrix[7] * sCubed;
        // x in the high 32 bits, y in the low 32 bits
        return (long)Float.floatToRawIntBits(x) << 32 | 0xFFFFFFFFL & Float.floatToRawIntBits(y);
    }
    
    /**
     * Repeats the clamping and inverse steps of toXy for the third output; every step is linear or
     * a cube, so (0, 0, 0) maps to z = 0.
     */
    @Override
    public final float toZ(float lightness, float a, float b) {
        if (lightness < 0.0f) {
            lightness = 0.0f;
        }
        if (lightness > 1.0f) {
            lightness = 1.0f;
        }
        if (a < -0.5f) {
            a = -0.5f;
        }
        if (a > 0.5f) {
            a = 0.5f;
        }
        if (b < -0.5f) {
            b = -0.5f;
        }
        if (b > 0.5f) {
            b = 0.5f;
        }
        final float[] inverseRgbMatrix = LabColorSpace.inverseRgbMatrix;
        final float l = inverseRgbMatrix[0] * lightness + inverseRgbMatrix[3] * a + inverseRgbMatrix[6] * b;
        final float m = inverseRgbMatrix[1] * lightness + inverseRgbMatrix[4] * a + inverseRgbMatrix[7] * b;
        final float s = inverseRgbMatrix[2] * lightness + inverseRgbMatrix[5] * a + inverseRgbMatrix[8] * b;
        final float[] inverseXyzMatrix = LabColorSpace.inverseXyzMatrix;
        return inverseXyzMatrix[2] * (l * l * l) + inverseXyzMatrix[5] * (m * m * m) + inverseXyzMatrix[8] * (s * s * s);
    }
    
    @Override
    public final float getMaxValue(final int component) {
        // Component 0 is lightness; every other index gets the [-0.5, 0.5] range.
        if (component != 0) {
            return 0.5f;
        }
        return 1.0f;
    }
    
    @Override
    public final float getMinValue(final int component) {
        if (component != 0) {
            return -0.5f;
        }
        return 0.0f;
    }
    
    @Override
    public final long xyzaToColor(final float x, final float y, final float z, final float alpha, final ColorSpace colorSpace) {
        // Forward path: XYZ to l, m, s, then cube roots, then rgbMatrix; alpha and the target
        // colorSpace pass straight through to EdgeToEdgeHelper.color.
        final float[] xyzMatrix = LabColorSpace.xyzMatrix;
        final float l = xyzMatrix[0] * x + xyzMatrix[3] * y + xyzMatrix[6] * z;
        final float m = xyzMatrix[1] * x + xyzMatrix[4] * y + xyzMatrix[7] * z;
        final float s = xyzMatrix[2] * x + xyzMatrix[5] * y + xyzMatrix[8] * z;
        final float rootL = ActionBarHelper.cubeRoot(l);
        final float rootM = ActionBarHelper.cubeRoot(m);
        final float rootS = ActionBarHelper.cubeRoot(s);
        final float[] rgbMatrix = LabColorSpace.rgbMatrix;
        return EdgeToEdgeHelper.color(rgbMatrix[0] * rootL + rgbMatrix[3] * rootM + rgbMatrix[6] * rootS, rgbMatrix[1] * rootL + rgbMatrix[4] * rootM + rgbMatrix[7] * rootS, rgbMatrix[2] * rootL + rgbMatrix[5] * rootM + rgbMatrix[8] * rootS, alpha, colorSpace);
    }
}
