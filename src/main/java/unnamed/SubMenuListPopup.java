/*
 * A menu list popup that reports hover changes to a HoverListener and turns arrow keys into
 * opening and closing submenus. The constructor fixes which arrow opens and which closes,
 * following the layout direction. Both handlers unwrap a HeaderViewListAdapter to reach the
 * WrappedListAdapter and its menu.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.AdapterView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;

public final class SubMenuListPopup extends ListPopup {
    public HoverListener hoverListener;
    /**
     * The item last passed to onHoverEnter, or null when nothing is hovered; it changes only while
     * a listener is set.
     */
    public MenuItemModel hoveredItem;

    public final int openSubMenuKey;
    public final int closeSubMenuKey;

    public SubMenuListPopup(Context context, boolean hoverEnabled) {
        super(context, hoverEnabled);

        int layoutDirection = context.getResources().getConfiguration().getLayoutDirection();
        // A layout direction of 1 is right-to-left, where the left arrow opens a submenu and the
        // right arrow closes it.
        if (1 == layoutDirection) {
            openSubMenuKey = KeyEvent.KEYCODE_DPAD_LEFT;
            closeSubMenuKey = KeyEvent.KEYCODE_DPAD_RIGHT;
        } else {
            openSubMenuKey = KeyEvent.KEYCODE_DPAD_RIGHT;
            closeSubMenuKey = KeyEvent.KEYCODE_DPAD_LEFT;
        }
    }

    @Override
    public final boolean onHoverEvent(MotionEvent me) {
        if (hoverListener != null) {
            ListAdapter adapter = getAdapter();

            // Resolve real item at point, using correct header count
            MenuItemModel item = null;
            int headerCount = 0;
            WrappedListAdapter wrappedAdapter;
            if (adapter instanceof HeaderViewListAdapter) {
                HeaderViewListAdapter headerAdapter = (HeaderViewListAdapter) adapter;
                headerCount = headerAdapter.getHeadersCount();
                wrappedAdapter = (WrappedListAdapter) headerAdapter.getWrappedAdapter();
            } else {
                wrappedAdapter = (WrappedListAdapter) adapter;
            }

            // On hover exit, item stays null, so the previously hovered item receives an exit.
            if (me.getAction() != MotionEvent.ACTION_HOVER_EXIT) {
                final int position = pointToPosition((int) me.getX(), (int) me.getY());
                // Header rows come before the menu items, so the position is shifted; with 2
                // headers, position 5 maps to item 3. Header rows and positions past the end leave
                // item null.
                if ((position != AdapterView.INVALID_POSITION) && ((position - headerCount) >= 0) && (position - headerCount < wrappedAdapter.getCount())) {
                    item = wrappedAdapter.getItem(position - headerCount);
                }
            }

            //  Notifies the listener when the hovered item changes: exit for the old item, enter for the new one
            MenuItemModel oldItem = hoveredItem;
            // Listeners are called only on a change: exit for the old item first, then the new
            // state is stored, then enter for the new item.
            if (oldItem != item) {
                MenuItemHolder itemHolder = wrappedAdapter.menu;
                if (oldItem != null) {
                    hoverListener.onHoverExit(itemHolder, oldItem);
                }

                hoveredItem = item;
                
                if (item != null) {
                    hoverListener.onHoverEnter(itemHolder, item);
                }
            }
        }
        // The event always goes on to the superclass, whether or not a listener exists.
        return super.onHoverEvent(me);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        final ListMenuItemView selectedItem = (ListMenuItemView) getSelectedView();
        
        // The open key is consumed even when the item is disabled or has no submenu; a click is
        // performed only for an enabled item with a submenu.
        if (selectedItem != null && keyCode == openSubMenuKey) {
            // Menu items that have submenus are clicked when the open-submenu key is pressed
            if (selectedItem.isEnabled() && selectedItem.getItemData().hasSubMenu()) {
                performItemClick(selectedItem, getSelectedItemPosition(), getSelectedItemId());
            }
            
            return true;
        } else if (selectedItem != null && keyCode == closeSubMenuKey) {
            // The submenu is closed when the close-submenu key is pressed
            setSelection(AdapterView.INVALID_POSITION);
            
            WrappedListAdapter adapter = null;
            ListAdapter listAdapter = getAdapter();

            if (listAdapter instanceof HeaderViewListAdapter) {
                HeaderViewListAdapter headerAdapter = (HeaderViewListAdapter) listAdapter;
                adapter = (WrappedListAdapter) headerAdapter.getWrappedAdapter();
            } else {
                adapter = (WrappedListAdapter) listAdapter;
            }

            // Clears the selection, then closes the menu held by the unwrapped adapter; false is
            // passed to close.
            adapter.menu.close(false);
            return true;
        }

        // Other keys, and any key when no item is selected, get default handling.
        return super.onKeyDown(keyCode, event);
    }

    // Sets the HoverListener of the SubMenuListPopup.
    public void setHoverListener(HoverListener listener) {
        hoverListener = listener;
    }
}
