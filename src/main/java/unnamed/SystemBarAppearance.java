package unnamed;

import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

/**
 * A window's system-bar appearance; u(true) gives the status bar dark icons for a light
 * background. SystemBarAppearanceApi26, SystemBarAppearanceApi30 and SystemBarAppearanceApi35 are the same for newer Android versions.
 */
public class SystemBarAppearance {
    public final WindowInsetsControllerCompat controller;

    public SystemBarAppearance(Window window, SoftwareKeyboardController keyboard) {
        this.controller = new WindowInsetsControllerCompat(window, window.getDecorView());
    }

    public final void u(boolean light) {
        this.controller.setAppearanceLightStatusBars(light);
    }
}
