/*
 * Adapts a menu's visible items to list rows. The item models are built from the menu when the
 * adapter is made and again on each data change, and getView binds a row view to the model at that
 * position.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuView;

import java.util.ArrayList;

import mic.app.gastosdiarios.R;

/**
 * The rows of a menu list: one per visible item, each shown in a list menu item view. The item
 * models are kept until the data changes, so a row keeps one model.
 */
public class WrappedListAdapter extends BaseAdapter {
    /**
     * A null menu yields an empty list and no rows.
     */
    public MenuItemHolder menu;
    public final LayoutInflater inflater;
    public final ArrayList<MenuItemModel> items = new ArrayList<>();

    public WrappedListAdapter(MenuItemHolder menu, LayoutInflater inflater) {
        this.menu = menu;
        this.inflater = inflater;
        // Building the items in the constructor makes the count right before the first
        // notification.
        collectItems();
    }

    public ArrayList<MenuItemImpl> menuItems() {
        return menu == null ? new ArrayList<>() : menu.getVisibleItems();
    }

    private void collectItems() {
        // Clearing first keeps models of items that are now hidden from staying in the list.
        items.clear();
        for (MenuItemImpl item : menuItems()) {
            items.add(new MenuItemModel(item));
        }
    }

    @Override
    public void notifyDataSetChanged() {
        // The models are rebuilt before observers are told, so the count they read is already the
        // new one.
        collectItems();
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public MenuItemModel getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are positions, so they shift when items are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row view is bound to its new item again rather than inflated anew; the cast
        // below needs the layout root to be a MenuView.ItemView.
        View view = convertView != null ? convertView : inflater.inflate(R.layout.abc_list_menu_item_layout, parent, false);
        ((MenuView.ItemView) view).initialize((MenuItemImpl) getItem(position).item, 0);
        return view;
    }
}
