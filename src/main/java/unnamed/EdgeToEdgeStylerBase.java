package unnamed;

import android.view.View;
import android.view.Window;

/** Before API 26: draws behind the bars and uses the dark scrims, as light bar icons are not available. */
public class EdgeToEdgeStylerBase implements EdgeToEdgeStyler {
    @Override
    public void apply(BarStyle statusBar, BarStyle navigationBar, Window window, View view, boolean statusBarDark, boolean navigationBarDark) {
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(statusBar.scrimFor(true));
        window.setNavigationBarColor(navigationBar.scrimFor(true));
    }
}
