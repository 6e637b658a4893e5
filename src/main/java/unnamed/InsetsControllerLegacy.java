/*
 * Wraps a WindowInsetsControllerCompat built on the window's decor view and forwards light-icon
 * requests to it; the delegate is only stored here. A light appearance makes the system draw dark
 * icons, meant for light bar backgrounds.
 */
package unnamed;

import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

/** Sets light or dark system-bar icons of a window; the subclasses are the same for newer APIs. */
public class InsetsControllerLegacy {
    public final Window window;
    public final MultiPurposeDelegate delegate;
    public final WindowInsetsControllerCompat controller;

    public InsetsControllerLegacy(Window window, MultiPurposeDelegate delegate) {
        this.window = window;
        this.delegate = delegate;
        this.controller = new WindowInsetsControllerCompat(window, window.getDecorView());
    }

    public void setAppearanceLightStatusBars(boolean light) {
        controller.setAppearanceLightStatusBars(light);
    }

    public void setAppearanceLightNavigationBars(boolean light) {
        controller.setAppearanceLightNavigationBars(light);
    }

    /**
     * Applies one choice to both the status bar and the navigation bar.
     */
    public void setLightBars(boolean light) {
        setAppearanceLightStatusBars(light);
        setAppearanceLightNavigationBars(light);
    }
}
