package unnamed;

import android.graphics.ColorSpace;

/**
 * The platform colour space of a colour space.
 */
public final class jj {
    private jj() {
    }

    public static ColorSpace a(fh3 colorSpace) {
        return ColorSpace.get(colorSpace.named);
    }
}
