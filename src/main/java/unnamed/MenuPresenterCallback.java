package unnamed;

/**
 * Told by a presenter when a submenu opens and when a menu closes.
 */
public interface MenuPresenterCallback {
    boolean onOpenSubMenu(MenuBuilder subMenu);

    void onCloseMenu(MenuItemHolder menu, boolean allMenusAreClosing);
}
