package unnamed;

import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

/**
 * A window's system-bar appearance: dark status or navigation bar icons for a light background.
 * The Api26, Api30 and Api35 helpers are the same for newer Android versions.
 */
public class StatusBarHelperLegacy {
    public final WindowInsetsControllerCompat controller;

    public StatusBarHelperLegacy(Window window, MultiPurposeDelegate delegate) {
        this.controller = new WindowInsetsControllerCompat(window, window.getDecorView());
    }

    public final void setLightStatusBars(boolean light) {
        this.controller.setAppearanceLightStatusBars(light);
    }

    public final void setLightNavigationBars(boolean light) {
        this.controller.setAppearanceLightNavigationBars(light);
    }
}
