package unnamed;

import android.view.MenuItem;

public interface ActionModeCallback {
    void onDestroyActionMode(MenuItemHolder menuItemHolder);

    boolean onActionItemClicked(MenuItemHolder menuItemHolder, MenuItem menuItem);
}
