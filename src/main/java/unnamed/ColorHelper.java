package unnamed;

import androidx.core.graphics.ColorUtils;

/**
 * Colour arithmetic on ARGB ints.
 */
public final class ColorHelper {
    private ColorHelper() {
    }

    /** The colour with its alpha replaced, 0 (clear) to 255 (opaque). */
    public static int withAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }

    public static int setAlpha(int color, int alpha) {
        return withAlpha(color, alpha);
    }
}
