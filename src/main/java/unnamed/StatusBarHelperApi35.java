/*
 * Adds nothing to StatusBarHelperLegacy; the same WindowInsetsControllerCompat calls set the bar
 * appearance on this version.
 */
package unnamed;

import android.view.Window;

/**
 * System-bar appearance from Android 35 on.
 */
public final class StatusBarHelperApi35 extends StatusBarHelperLegacy {
    public StatusBarHelperApi35(Window window, MultiPurposeDelegate delegate) {
        super(window, delegate);
    }
}
