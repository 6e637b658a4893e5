package unnamed;

import androidx.core.graphics.ColorUtils;

/**
 * Colour blending.
 */
public final class ColorBlend {
    private ColorBlend() {
    }

    /** The overlay colour drawn over the base, by the overlay's own alpha. */
    public static int withAlpha(int overlay, int base) {
        return ColorUtils.compositeColors(overlay, base);
    }
}
