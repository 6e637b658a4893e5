/*
 * Holds SRC_IN as the default Porter-Duff mode for tinting drawables.
 */
package unnamed;

import android.graphics.PorterDuff;

/**
 * Defaults of drawable tinting.
 */
public final class TintHelper {
    public static final PorterDuff.Mode DEFAULT_MODE = PorterDuff.Mode.SRC_IN;

    private TintHelper() {
    }
}
