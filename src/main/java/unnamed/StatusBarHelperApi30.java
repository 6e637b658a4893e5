/*
 * Adds nothing to StatusBarHelperLegacy; its WindowInsetsControllerCompat also sets the bar
 * appearance from this version.
 */
package unnamed;

import android.view.Window;

/**
 * System-bar appearance from Android 30 on.
 */
public final class StatusBarHelperApi30 extends StatusBarHelperLegacy {
    public StatusBarHelperApi30(Window window, MultiPurposeDelegate delegate) {
        super(window, delegate);
    }
}
