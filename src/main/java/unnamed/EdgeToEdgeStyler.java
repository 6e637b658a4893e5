package unnamed;

import android.view.View;
import android.view.Window;

/** Lays the window out edge to edge and colours the system bars for the SDK level. */
public interface EdgeToEdgeStyler {
    void apply(BarStyle statusBar, BarStyle navigationBar, Window window, View view, boolean statusBarDark, boolean navigationBarDark);
}
