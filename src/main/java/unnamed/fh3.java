package unnamed;

import android.graphics.ColorSpace;

/**
 * A colour space known by its platform name.
 */
public final class fh3 {
    public final ColorSpace.Named named;

    public fh3(ColorSpace.Named named) {
        this.named = named;
    }
}
