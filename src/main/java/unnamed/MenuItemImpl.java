package unnamed;

import android.content.Context;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * A submenu: its parent menu and the item that opens it.
 */
public class MenuItemImpl extends MenuItemHolder {
    /** The parent of a submenu, as its root menu's open state. */
    public static final class ParentMenu {
        public final MenuBuilder builder;

        public ParentMenu(MenuBuilder builder) {
            this.builder = builder;
        }

        public ParentMenu getActionBarState() {
            return new ParentMenu(builder.getRootMenu());
        }

        /** Collapsing closes the whole menu. */
        public void setExpanded(boolean expanded) {
            if (!expanded) {
                builder.close(true);
            }
        }
    }

    public final ParentMenu menu;
    public final MenuItem menuView;

    public MenuItemImpl(Context context, MenuBuilder parent, MenuItem item) {
        super(context);
        this.menu = new ParentMenu(parent);
        this.menuView = item;
    }
}
