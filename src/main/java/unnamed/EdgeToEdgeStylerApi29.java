/*
 * Runs the API 26 styling for layout and icon appearance, then makes both bars transparent.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.view.Window;

/** API 29 and later: transparent bars, the system adds contrast to the navigation bar. */
public final class EdgeToEdgeStylerApi29 extends EdgeToEdgeStylerApi26 {
    @Override
    public void apply(BarStyle statusBar, BarStyle navigationBar, Window window, View view, boolean statusBarDark, boolean navigationBarDark) {
        super.apply(statusBar, navigationBar, window, view, statusBarDark, navigationBarDark);
        // This must come after super.apply, because it overwrites the scrim colours set there.
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        // Only the navigation bar asks the system for a contrast scrim; the status bar stays fully
        // transparent.
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(true);
    }
}
