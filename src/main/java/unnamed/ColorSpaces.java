package unnamed;

import android.graphics.ColorSpace;

/**
 * The colour spaces in use: e is sRGB.
 */
public final class ColorSpaces {
    public static final NamedColorSpace e = new NamedColorSpace(ColorSpace.Named.SRGB);

    private ColorSpaces() {
    }
}
