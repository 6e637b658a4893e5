package unnamed;

import android.view.Menu;

import java.util.HashMap;

/** The framework wrapper made for each support menu, so each is wrapped once. */
public final class MenuMap extends HashMap<Menu, Menu> {
}
