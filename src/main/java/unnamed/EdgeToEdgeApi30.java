/*
 * Sets light or dark status-bar icons through the window's insets controller. When the window has
 * no controller, it falls back to the base class's decor-view flag.
 */
package unnamed;

import android.annotation.TargetApi;
import android.view.Window;
import android.view.WindowInsetsController;

/**
 * Status-bar icon colour for API 30 and later, through the window's insets controller.
 */
@TargetApi(30)
public class EdgeToEdgeApi30 extends EdgeToEdgeBase {

    public EdgeToEdgeApi30(Window window, MultiPurposeDelegate delegate) {
        super(window, delegate);
    }

    @Override
    public void setLightStatusBars(boolean light) {
        WindowInsetsController controller = window.getInsetsController();
        if (controller == null) {
            super.setLightStatusBars(light);
            return;
        }
        // Passing the mask as the second argument limits the change to the light-status-bar bit,
        // which is set when light is true and cleared otherwise.
        int mask = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
        controller.setSystemBarsAppearance(light ? mask : 0, mask);
    }
}
