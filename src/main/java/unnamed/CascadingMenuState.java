package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/**
 * The open menus of a cascading menu popup (f posts the hover actions, h the shown menus).
 */
public final class CascadingMenuState {
    public final Handler f = new Handler(Looper.getMainLooper());
    public final ArrayList<MenuEntry> h = new ArrayList<>();
}
