package unnamed;

import android.app.Activity;
import android.graphics.Rect;

/**
 * Window bounds taken from the display's size, for Android 9; the same object stands for the
 * empty default of a composition local.
 */
public final class FieldRegistry implements WindowMetricsProvider {
    public static final FieldRegistry instance = new FieldRegistry();
    public static final FieldRegistry EMPTY = instance;

    private FieldRegistry() {
    }

    @Override
    public Rect windowBounds(Activity activity) {
        Rect bounds = new Rect();
        activity.getWindowManager().getDefaultDisplay().getRectSize(bounds);
        return bounds;
    }
}
