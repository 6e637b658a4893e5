package unnamed;

import android.graphics.ColorSpace;

/**
 * The platform colour space of a colour space.
 */
public final class PlatformColorSpaces {
    private PlatformColorSpaces() {
    }

    public static ColorSpace a(NamedColorSpace colorSpace) {
        return ColorSpace.get(colorSpace.named);
    }
}
