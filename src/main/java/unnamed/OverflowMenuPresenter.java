/*
 * Shows a menu's items in a list via MenuAdapter, and sends item clicks back to the menu through
 * performItemAction. initForMenu must supply the menu before any click arrives. Selecting a
 * submenu that has visible items builds a dialog listing that submenu through a second presenter
 * of this type. A MenuPopupHelper is wired in as that presenter's callback and as the dialog's
 * click and dismiss listener. Close and open events are passed on to this presenter's own callback
 * when one is set.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;

import androidx.appcompat.view.menu.ExpandedMenuView;

public final class OverflowMenuPresenter implements MenuPresenter, AdapterView.OnItemClickListener {
    public Context context;
    public LayoutInflater inflater;
    public MenuItemHolder menu;
    public MenuPresenterCallback callback;
    public ExpandedMenuView menuView;
    public MenuAdapter adapter;

    public OverflowMenuPresenter(ContextWrapper context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public final void initForMenu(Context context, MenuItemHolder menu) {
        // A new context replaces the old one only when a context was already set; an existing
        // inflater is kept, so it keeps the earlier context.
        if (this.context != null) {
            this.context = context;
            if (this.inflater == null) {
                this.inflater = LayoutInflater.from(context);
            }
        }
        this.menu = menu;
        MenuAdapter menuAdapter = this.adapter;
        // The adapter is created lazily and may not exist yet, so the refresh is skipped in that
        // case.
        if (menuAdapter != null) {
            menuAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void updateMenuView() {
        MenuAdapter menuAdapter = this.adapter;
        if (menuAdapter != null) {
            menuAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final boolean onSubMenuSelected(MenuBuilder subMenu) {
        // An empty or fully hidden submenu shows nothing, and the method returns false.
        if (!subMenu.hasVisibleItems()) {
            return false;
        }
        MenuPopupHelper menuPopupHelper = new MenuPopupHelper();
        menuPopupHelper.menu = subMenu;
        AnimationController animationController = new AnimationController(subMenu.context);
        AlertDialogBuilder alertDialogBuilder = (AlertDialogBuilder) animationController.builder;
        // The nested presenter reports to the popup helper, not to this presenter's callback.
        OverflowMenuPresenter overflowMenuPresenter = new OverflowMenuPresenter(alertDialogBuilder.context);
        menuPopupHelper.presenter = overflowMenuPresenter;
        overflowMenuPresenter.callback = menuPopupHelper;
        subMenu.addMenuPresenter(overflowMenuPresenter, subMenu.context);
        OverflowMenuPresenter subPresenter = menuPopupHelper.presenter;
        // The adapter is created here only if the nested presenter does not have one yet, so the
        // dialog always gets a list adapter.
        if (subPresenter.adapter == null) {
            subPresenter.adapter = new MenuAdapter(subPresenter);
        }
        alertDialogBuilder.adapter = subPresenter.adapter;
        alertDialogBuilder.onClickListener = menuPopupHelper;
        View view = subMenu.headerView;
        // A custom header view takes priority; icon and title are used only when no header view is
        // set.
        if (view != null) {
            alertDialogBuilder.customTitleView = view;
        } else {
            alertDialogBuilder.icon = subMenu.icon;
            alertDialogBuilder.title = subMenu.title;
        }
        alertDialogBuilder.dismissListener = menuPopupHelper;
        (menuPopupHelper.dialog = animationController.create()).setOnDismissListener(menuPopupHelper);
        WindowManager.LayoutParams attributes = menuPopupHelper.dialog.getWindow().getAttributes();
        attributes.type = 1003;
        attributes.flags |= 131072;
        menuPopupHelper.dialog.show();
        // The outer callback hears about the submenu only after the dialog is shown; true is
        // returned whether or not a callback exists.
        MenuPresenterCallback menuPresenterCallback = this.callback;
        if (menuPresenterCallback != null) {
            menuPresenterCallback.onOpenSubMenu(subMenu);
            return true;
        }
        return true;
    }

    @Override
    public final void onCloseMenu(MenuItemHolder menu, boolean allMenusAreClosing) {
        MenuPresenterCallback menuPresenterCallback = this.callback;
        if (menuPresenterCallback != null) {
            menuPresenterCallback.onCloseMenu(menu, allMenusAreClosing);
        }
    }

    @Override
    public final boolean flagActionItems() {
        // This presenter never promotes items to action items, and it never expands or collapses
        // action views.
        return false;
    }

    @Override
    public final boolean expandItemActionView(MenuItemModel item) {
        return false;
    }

    @Override
    public final boolean collapseItemActionView(MenuItemModel item) {
        return false;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        // The list position is used as the adapter index; menu and adapter must both be set before
        // a click arrives.
        this.menu.performItemAction(this.adapter.getItem(position), this, 0);
    }

    @Override
    public final void setCallback(MenuPresenterCallback menuPresenterCallback) {
        throw null;
    }
}
