package unnamed;

/**
 * A menu shown by a cascading popup.
 */
public final class MenuEntry {
    public final MenuItemHolder menu;

    public MenuEntry(MenuItemHolder menu) {
        this.menu = menu;
    }
}
