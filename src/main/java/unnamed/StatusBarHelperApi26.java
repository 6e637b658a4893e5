/*
 * Adds nothing to StatusBarHelperLegacy; its WindowInsetsControllerCompat sets the bar appearance
 * on this version too.
 */
package unnamed;

import android.view.Window;

/**
 * System-bar appearance from Android 26 on.
 */
public final class StatusBarHelperApi26 extends StatusBarHelperLegacy {
    public StatusBarHelperApi26(Window window, MultiPurposeDelegate delegate) {
        super(window, delegate);
    }
}
