/*
 * Maps each inset kind to its WindowInsetsCompat type bit, so callers can combine kinds into one
 * mask.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;

/** Kinds of window insets a view consumes. */
public enum InsetType {
    STATUS_BARS(WindowInsetsCompat.Type.statusBars()),
    NAVIGATION_BARS(WindowInsetsCompat.Type.navigationBars()),
    IME(WindowInsetsCompat.Type.ime());

    public final int mask;

    InsetType(int mask) {
        this.mask = mask;
    }

    /**
     * ORs the bits together; an empty array gives 0, and a repeated kind changes nothing.
     */
    public static int maskOf(InsetType[] types) {
        int mask = 0;
        for (InsetType type : types) {
            mask |= type.mask;
        }
        return mask;
    }
}
