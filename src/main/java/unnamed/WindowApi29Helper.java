package unnamed;

import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

/** Lets the window draw into the display cutout on API 29 and later. */
public final class WindowApi29Helper {
    private WindowApi29Helper() {
    }

    public static void apply(Window window) {
        if (Build.VERSION.SDK_INT >= 29) {
            window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
    }
}
