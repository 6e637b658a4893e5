package unnamed;

import androidx.drawerlayout.widget.DrawerLayout;

/** Follows the drawer sliding, opening and closing. */
public interface DrawerStateListener extends DrawerLayout.DrawerListener {
}
