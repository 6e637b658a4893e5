package unnamed;

/**
 * Runs a hover in a cascading menu (kind 0): closes the submenu shown after the hovered menu and
 * opens the hovered item's own submenu.
 */
public final class PostRunnable implements Runnable {
    public final MediaStoreManager owner;
    public final MenuEntry next;
    public final MenuItemModel item;
    public final MenuItemHolder menu;
    public final int kind;

    public PostRunnable(MediaStoreManager owner, MenuEntry next, MenuItemModel item, MenuItemHolder menu, int kind) {
        this.owner = owner;
        this.next = next;
        this.item = item;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (next != null) {
            next.menu.close(false);
        }
        if (item.isEnabled() && item.hasSubMenu()) {
            menu.performItemAction(item, 4);
        }
    }
}
