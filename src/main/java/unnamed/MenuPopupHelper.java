package unnamed;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * Shows a submenu as a dialog list: a click performs the item, and dismissing the dialog closes
 * the submenu.
 */
public final class MenuPopupHelper implements MenuPresenterCallback, DialogInterface.OnClickListener, DialogInterface.OnDismissListener {
    public MenuBuilder menu;
    public OverflowMenuPresenter presenter;
    public AlertDialog dialog;

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        menu.performItemAction(presenter.adapter.getItem(which), presenter, 0);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        presenter.onCloseMenu(menu, true);
    }

    /** Nested submenus open in their own dialog; nothing above this one needs to know. */
    @Override
    public boolean onOpenSubMenu(MenuBuilder subMenu) {
        return false;
    }

    @Override
    public void onCloseMenu(MenuItemHolder closed, boolean allMenusAreClosing) {
        if ((allMenusAreClosing || closed == menu) && dialog != null) {
            dialog.dismiss();
        }
    }
}
