package unnamed;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

/**
 * A toolbar's listener for the clicks of its action menu: hands them to the toolbar's own menu
 * item listener.
 */
public final class ToolbarActionMenuListener implements MenuItemClickListener {
    public final Object b;
    public Toolbar.OnMenuItemClickListener listener;

    public ToolbarActionMenuListener(Toolbar toolbar) {
        this.b = toolbar;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return listener != null && listener.onMenuItemClick(item);
    }
}
