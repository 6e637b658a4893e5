package unnamed;

import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

/**
 * A window's system-bar appearance; u(true) gives the status bar dark icons for a light
 * background. jl4, ll4 and ml4 are the same for newer Android versions.
 */
public class il4 {
    public final WindowInsetsControllerCompat controller;

    public il4(Window window, ye3 keyboard) {
        this.controller = new WindowInsetsControllerCompat(window, window.getDecorView());
    }

    public final void u(boolean light) {
        this.controller.setAppearanceLightStatusBars(light);
    }
}
