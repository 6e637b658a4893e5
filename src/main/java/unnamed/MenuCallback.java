package unnamed;

/**
 * Told when a menu closes (setMenuVisible with false) or a submenu opens.
 */
public interface MenuCallback {
    void setMenuVisible(MenuItemHolder menu, boolean visible);

    boolean onMenuOpened(MenuItemHolder menu);
}
