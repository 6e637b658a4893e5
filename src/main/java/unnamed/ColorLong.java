package unnamed;

import android.util.Half;

/**
 * Reads the components of a packed colour: sRGB colours (colour space id 0 in the low 6 bits)
 * keep 8-bit ARGB in the high 32 bits; others keep three half floats and a 10-bit alpha.
 */
public final class ColorLong {
    private ColorLong() {
    }

    private static boolean isSrgb(long color) {
        return (color & 0x3fL) == 0L;
    }

    public static float component1(long color) {
        return isSrgb(color) ? ((color >>> 48) & 0xffL) / 255.0f : Half.toFloat((short) ((color >>> 48) & 0xffffL));
    }

    public static float component2(long color) {
        return isSrgb(color) ? ((color >>> 40) & 0xffL) / 255.0f : Half.toFloat((short) ((color >>> 32) & 0xffffL));
    }

    public static float component3(long color) {
        return isSrgb(color) ? ((color >>> 32) & 0xffL) / 255.0f : Half.toFloat((short) ((color >>> 16) & 0xffffL));
    }

    public static float alpha(long color) {
        return isSrgb(color) ? ((color >>> 56) & 0xffL) / 255.0f : ((color >>> 6) & 0x3ffL) / 1023.0f;
    }
}
