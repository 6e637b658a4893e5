package unnamed;

import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

/**
 * A colour in the CAM16 appearance model: hue, chroma and lightness (J), with the CAM16-UCS
 * coordinates (J*, a*, b*) used to measure distances between colours.
 */
public final class CieColor {
    public final float hue;
    public final float chroma;
    public final float lightness;
    public final float jStar;
    public final float aStar;
    public final float bStar;

    public CieColor(float hue, float chroma, float lightness, float jStar, float aStar, float bStar) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.jStar = jStar;
        this.aStar = aStar;
        this.bStar = bStar;
    }

    /** The appearance of an sRGB colour under the default viewing conditions. */
    public static CieColor fromColor(int color) {
        ColorAppearanceModel vc = ColorAppearanceModel.DEFAULT;
        float r = WindowInsetsHelper.linearize(Color.red(color));
        float g = WindowInsetsHelper.linearize(Color.green(color));
        float b = WindowInsetsHelper.linearize(Color.blue(color));
        float[][] toXyz = WindowInsetsHelper.xyzMatrix;
        float x = r * toXyz[0][0] + g * toXyz[0][1] + b * toXyz[0][2];
        float y = r * toXyz[1][0] + g * toXyz[1][1] + b * toXyz[1][2];
        float z = r * toXyz[2][0] + g * toXyz[2][1] + b * toXyz[2][2];
        float[][] m = ColorScience.rgbMatrix;
        float[] adapted = new float[3];
        for (int i = 0; i < 3; i++) {
            float cone = (x * m[i][0] + y * m[i][1] + z * m[i][2]) * vc.rgbD[i];
            float af = (float) Math.pow(vc.fl * Math.abs(cone) / 100.0, 0.42);
            adapted[i] = Math.signum(cone) * 400.0f * af / (af + 27.13f);
        }
        float rA = adapted[0];
        float gA = adapted[1];
        float bA = adapted[2];
        float a = (11.0f * rA - 12.0f * gA + bA) / 11.0f;
        float bb = (rA + gA - 2.0f * bA) / 9.0f;
        float u = (20.0f * rA + 20.0f * gA + 21.0f * bA) / 20.0f;
        float p2 = (40.0f * rA + 20.0f * gA + bA) / 20.0f;
        float hue = (float) Math.toDegrees(Math.atan2(bb, a));
        if (hue < 0) {
            hue += 360.0f;
        } else if (hue >= 360.0f) {
            hue -= 360.0f;
        }
        float j = 100.0f * (float) Math.pow(p2 * vc.nbb / vc.aw, vc.surround * vc.z);
        float huePrime = hue < 20.14f ? hue + 360.0f : hue;
        float eHue = 0.25f * (float) (Math.cos(Math.toRadians(huePrime) + 2.0) + 3.8);
        float p1 = 50000.0f / 13.0f * eHue * vc.nc * vc.ncb;
        float t = p1 * (float) Math.hypot(a, bb) / (u + 0.305f);
        float alpha = (float) (Math.pow(t, 0.9) * Math.pow(1.64 - Math.pow(0.29, vc.n), 0.73));
        float chroma = alpha * (float) Math.sqrt(j / 100.0);
        return fromJch(j, chroma, hue);
    }

    /** The colour of the given lightness, chroma and hue (degrees). */
    public static CieColor fromJch(float j, float c, float h) {
        ColorAppearanceModel vc = ColorAppearanceModel.DEFAULT;
        float m = c * vc.flRoot;
        float jStar = (1.0f + 100.0f * 0.007f) * j / (1.0f + 0.007f * j);
        float mStar = (float) (1.0 / 0.0228 * Math.log(1.0 + 0.0228 * m));
        double hueRadians = Math.toRadians(h);
        return new CieColor(h, c, j, jStar, mStar * (float) Math.cos(hueRadians), mStar * (float) Math.sin(hueRadians));
    }

    /** The sRGB colour that looks like this one under the viewing conditions. */
    public int toColor(ColorAppearanceModel vc) {
        float alpha = chroma == 0.0f || lightness == 0.0f ? 0.0f : chroma / (float) Math.sqrt(lightness / 100.0);
        float t = (float) Math.pow(alpha / Math.pow(1.64 - Math.pow(0.29, vc.n), 0.73), 1.0 / 0.9);
        double hRad = Math.toRadians(hue);
        float eHue = 0.25f * (float) (Math.cos(hRad + 2.0) + 3.8);
        float ac = vc.aw * (float) Math.pow(lightness / 100.0, 1.0 / vc.surround / vc.z);
        float p1 = eHue * (50000.0f / 13.0f) * vc.nc * vc.ncb;
        float p2 = ac / vc.nbb;
        float hSin = (float) Math.sin(hRad);
        float hCos = (float) Math.cos(hRad);
        float gamma = 23.0f * (p2 + 0.305f) * t / (23.0f * p1 + 11.0f * t * hCos + 108.0f * t * hSin);
        float a = gamma * hCos;
        float b = gamma * hSin;
        float[] adapted = {
                (460.0f * p2 + 451.0f * a + 288.0f * b) / 1403.0f,
                (460.0f * p2 - 891.0f * a - 261.0f * b) / 1403.0f,
                (460.0f * p2 - 220.0f * a - 6300.0f * b) / 1403.0f};
        float[] cone = new float[3];
        for (int i = 0; i < 3; i++) {
            float base = Math.max(0.0f, 27.13f * Math.abs(adapted[i]) / (400.0f - Math.abs(adapted[i])));
            cone[i] = Math.signum(adapted[i]) * (100.0f / vc.fl) * (float) Math.pow(base, 1.0 / 0.42) / vc.rgbD[i];
        }
        float[][] m = ColorScience.inverseMatrix;
        double x = cone[0] * m[0][0] + cone[1] * m[0][1] + cone[2] * m[0][2];
        double y = cone[0] * m[1][0] + cone[1] * m[1][1] + cone[2] * m[1][2];
        double z = cone[0] * m[2][0] + cone[1] * m[2][1] + cone[2] * m[2][2];
        return ColorUtils.XYZToColor(x, y, z);
    }
}
