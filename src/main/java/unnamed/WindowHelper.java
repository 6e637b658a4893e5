/*
 * Sets up a dialog window so that nothing behind it is dimmed and its layout shrinks when the soft
 * keyboard opens.
 */
package unnamed;

import android.view.Window;
import android.view.WindowManager;

/** Window settings of full-screen form dialogs. */
public final class WindowHelper {
    private WindowHelper() {
    }

    public static void applyFlags(Window window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }
}
