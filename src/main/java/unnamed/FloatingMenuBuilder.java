/*
 * Gathers the floating menu's sub-action items and the geometry read from the activity's dimension
 * resources; each added button becomes a square item sized by sub_action_button_size.
 */
package unnamed;

import android.app.Activity;

import java.util.ArrayList;

import mic.app.gastosdiarios.R;

/** Collects the floating menu's items; the arc runs from startX to startY degrees at radius. */
public final class FloatingMenuBuilder {
    public final ArrayList<SubActionItem> items = new ArrayList<>();
    /**
     * Built with no URI, so it serves as the menu's animation handler rather than a flag maker.
     */
    public final FlagBuilder builder = new FlagBuilder();
    public final int startX = 180;
    public final int startY = 270;
    public final int radius;
    public final Activity activity;

    public FloatingMenuBuilder(Activity activity) {
        this.activity = activity;
        this.radius = activity.getResources().getDimensionPixelSize(R.dimen.action_menu_radius);
    }

    public void addItem(FabItemButton button) {
        int size = activity.getResources().getDimensionPixelSize(R.dimen.sub_action_button_size);
        items.add(new SubActionItem(button, size, size));
    }
}
