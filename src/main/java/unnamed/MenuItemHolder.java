package unnamed;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * A menu (appcompat's MenuBuilder) that the app's own presenters work on; their item models are
 * performed through the real menu.
 */
public class MenuItemHolder extends MenuBuilder {
    public MenuItemHolder(Context context) {
        super(context);
    }

    /** Performs the item's action, as a click on it does; true when something handled it. */
    public boolean performItemAction(MenuItemModel item, MenuPresenter presenter, int flags) {
        return item != null && performItemAction(item.item, flags);
    }

    public boolean performItemAction(MenuItemModel item, int flags) {
        return performItemAction(item, null, flags);
    }
}
