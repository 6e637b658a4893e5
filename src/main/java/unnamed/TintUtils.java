/*
 * Gives SRC_IN as the default Porter-Duff mode for tint operations.
 */
package unnamed;

import android.graphics.PorterDuff;

/**
 * Tinting defaults.
 */
public final class TintUtils {
    public static final PorterDuff.Mode DEFAULT_MODE = PorterDuff.Mode.SRC_IN;

    private TintUtils() {
    }
}
