package unnamed;

/**
 * Told when a menu closes and when a menu item asks to act (a submenu opening).
 */
public interface MenuListener {
    void onMenuItemChanged(MenuItemHolder menu, boolean allMenusAreClosing);

    boolean onMenuItemAction(MenuItemHolder menu);
}
