/*
 * Handles a tap on a drawer row by having the main activity select the page at the tapped
 * position.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import mic.app.gastosdiarios.activities.ActivityMain;

/** A tap on a drawer row opens that page and closes the drawer. */
public final class DrawerItemClickListener implements AdapterView.OnItemClickListener {
    public final ActivityMain activity;
    public final int kind;

    public DrawerItemClickListener(ActivityMain activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.selectDrawerItem(position);
        // The drawers close only when the layout exists and lockDrawer is false, so with
        // lockDrawer set the drawer stays showing after a selection.
        if (activity.drawerLayout != null && !activity.lockDrawer) {
            activity.drawerLayout.closeDrawers();
        }
    }
}
