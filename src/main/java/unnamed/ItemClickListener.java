package unnamed;

import android.view.MenuItem;

/**
 * Told when a toolbar menu item is clicked.
 */
public interface ItemClickListener {
    boolean onMenuItemClick(MenuItem item);
}
