package unnamed;

import android.view.View;
import android.view.Window;

/**
 * Sets the status-bar icon colour of a window (API 23 to 25: the decor view's light-status-bar
 * flag); the subclasses do it the way later API levels do.
 */
public class EdgeToEdgeBase {
    public final Window window;
    public final MultiPurposeDelegate delegate;

    public EdgeToEdgeBase(Window window, MultiPurposeDelegate delegate) {
        this.window = window;
        this.delegate = delegate;
    }

    /** Dark icons on a light status bar when light is true. */
    public void setLightStatusBars(boolean light) {
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
