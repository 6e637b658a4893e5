package unnamed;

import android.view.MenuItem;

/**
 * Told when the pointer enters or leaves an item of a menu list.
 */
public interface HoverListener {
    /** Drops what was posted for the menu (the hover left its item). */
    void cancelPending(MenuItemHolder menu, MenuItem item);

    /** Schedules the hovered item's submenu. */
    void postItem(MenuItemHolder menu, MenuItemModel item);

    default void onHoverExit(MenuItemHolder menu, MenuItemModel item) {
        cancelPending(menu, null);
    }

    default void onHoverEnter(MenuItemHolder menu, MenuItemModel item) {
        postItem(menu, item);
    }
}
