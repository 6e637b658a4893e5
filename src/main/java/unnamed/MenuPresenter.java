package unnamed;

import android.content.Context;

/**
 * Shows a menu and reacts to its changes, submenus and closing.
 */
public interface MenuPresenter {
    void initForMenu(Context context, MenuItemHolder menu);

    void updateMenuView();

    boolean onSubMenuSelected(MenuBuilder subMenu);

    void onCloseMenu(MenuItemHolder menu, boolean allMenusAreClosing);

    boolean flagActionItems();

    boolean expandItemActionView(MenuItemModel item);

    boolean collapseItemActionView(MenuItemModel item);

    void setCallback(MenuPresenterCallback callback);
}
