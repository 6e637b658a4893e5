package unnamed;

import androidx.core.graphics.ColorUtils;

/**
 * Colour arithmetic.
 */
public final class ColorMath {
    private ColorMath() {
    }

    // Lays the foreground colour over the background, by the foreground's alpha.
    public static int composite(int foreground, int background) {
        return ColorUtils.compositeColors(foreground, background);
    }
}
