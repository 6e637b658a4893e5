package unnamed;

import android.view.MenuItem;

/**
 * One item of a menu as the app's presenters and adapters hand it around.
 */
public final class MenuItemModel {
    public final MenuItem item;

    public MenuItemModel(MenuItem item) {
        this.item = item;
    }

    public boolean isEnabled() {
        return item.isEnabled();
    }

    public boolean hasSubMenu() {
        return item.hasSubMenu();
    }

    @Override
    public String toString() {
        return String.valueOf(item.getTitle());
    }
}
