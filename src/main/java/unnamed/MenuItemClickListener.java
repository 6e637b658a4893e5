package unnamed;

import android.view.MenuItem;

/**
 * Told when an item of an action menu is clicked.
 */
public interface MenuItemClickListener {
    boolean onMenuItemClick(MenuItem item);
}
