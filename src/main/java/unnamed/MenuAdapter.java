package unnamed;

import androidx.appcompat.view.menu.MenuItemImpl;

import java.util.ArrayList;

/**
 * The rows of an overflow presenter's list: the items of its menu that are not shown as actions.
 */
public final class MenuAdapter extends WrappedListAdapter {
    public final OverflowMenuPresenter presenter;

    public MenuAdapter(OverflowMenuPresenter presenter) {
        super(presenter.menu, presenter.inflater);
        this.presenter = presenter;
    }

    @Override
    public ArrayList<MenuItemImpl> menuItems() {
        return menu == null ? new ArrayList<>() : menu.getNonActionItems();
    }

    @Override
    public void notifyDataSetChanged() {
        menu = presenter.menu;
        super.notifyDataSetChanged();
    }
}
