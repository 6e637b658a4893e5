/*
 * Lays the window out behind the system bars and colours each bar with the scrim BarStyle gives
 * for whether the content beneath is dark. It then asks for light-bar appearance, meaning dark
 * icons, only where that content is not dark.
 */
package unnamed;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/** API 26 to 28: light or dark bar icons follow the content under each bar. */
public class EdgeToEdgeStylerApi26 implements EdgeToEdgeStyler {
    @Override
    public void apply(BarStyle statusBar, BarStyle navigationBar, Window window, View view, boolean statusBarDark, boolean navigationBarDark) {
        // With false, content draws under the bars, which is why the scrim colours and icon
        // appearance set below matter.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(statusBar.scrimFor(statusBarDark));
        window.setNavigationBarColor(navigationBar.scrimFor(navigationBarDark));
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, view);
        // Dark content gives false, so the bar keeps light icons.
        controller.setAppearanceLightStatusBars(!statusBarDark);
        controller.setAppearanceLightNavigationBars(!navigationBarDark);
    }
}
