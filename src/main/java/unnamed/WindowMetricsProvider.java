package unnamed;

import android.app.Activity;
import android.graphics.Rect;

/**
 * Gives the bounds of an activity's window; each Android level has its own way.
 */
public interface WindowMetricsProvider {
    Rect windowBounds(Activity activity);
}
