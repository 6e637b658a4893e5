package unnamed;

import android.view.View;
import android.view.Window;

/**
 * Status-bar icon colour for API 26 to 29: the light navigation-bar flag follows the status bar.
 */
public class EdgeToEdgeApi26 extends EdgeToEdgeBase {

    public EdgeToEdgeApi26(Window window, MultiPurposeDelegate delegate) {
        super(window, delegate);
    }

    @Override
    public void setLightStatusBars(boolean light) {
        super.setLightStatusBars(light);
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
    }
}
