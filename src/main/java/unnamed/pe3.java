package unnamed;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

/**
 * A toolbar's listener for the clicks of its action menu: hands them to the toolbar's own menu
 * item listener.
 */
public final class pe3 implements b4 {
    public final Object b;
    public Toolbar.OnMenuItemClickListener listener;

    public pe3(Toolbar toolbar) {
        this.b = toolbar;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return listener != null && listener.onMenuItemClick(item);
    }
}
