package unnamed;

import android.app.Activity;
import android.graphics.Rect;

/**
 * Window bounds from the window manager's current metrics, for Android 11 and later.
 */
public final class WindowBoundsApi30 implements WindowMetricsProvider {
    public static final WindowBoundsApi30 instance = new WindowBoundsApi30();

    private WindowBoundsApi30() {
    }

    @Override
    public Rect windowBounds(Activity activity) {
        return activity.getWindowManager().getCurrentWindowMetrics().getBounds();
    }
}
