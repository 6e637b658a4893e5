package unnamed;

import android.graphics.ColorSpace;

/**
 * A colour space known by its platform name.
 */
public final class NamedColorSpace {
    public final ColorSpace.Named named;

    public NamedColorSpace(ColorSpace.Named named) {
        this.named = named;
    }
}
