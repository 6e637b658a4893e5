package unnamed;

import android.graphics.ColorSpace;

/**
 * The colour spaces in use: e is sRGB.
 */
public final class ka0 {
    public static final fh3 e = new fh3(ColorSpace.Named.SRGB);

    private ka0() {
    }
}
