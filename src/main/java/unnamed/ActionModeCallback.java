package unnamed;

import android.view.MenuItem;

public interface ActionModeCallback {
    void onDestroyActionMode(MenuItemHolder menuItemHolder);

    boolean onActionItemClicked(MenuItemHolder menuItemHolder, MenuItem menuItem);

    /** Ends the action mode (its close button): the callback is told the mode is destroyed. */
    default void finish() {
        onDestroyActionMode(null);
    }
}
