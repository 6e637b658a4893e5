/*
 * Reads density and bounds from the WindowManager's current window metrics. computeWindowMetrics
 * uses the context's own WindowManager only for a UI context and otherwise the application
 * context's. It returns the bounds together with the density, and the passed provider is only
 * checked for null.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.WindowManager;

import java.util.Objects;

public final class SystemWindowMetrics implements DensityProvider, DisplayMetricsProvider {

    /**
     * Two separate instances with no state of their own, so both behave the same.
     */
    public static final SystemWindowMetrics defaultInstance = new SystemWindowMetrics();
    public static final SystemWindowMetrics uiInstance = new SystemWindowMetrics();

    @Override
    public float getDensity(Context context) {
        return context.getSystemService(WindowManager.class).getCurrentWindowMetrics().getDensity();
    }

    @Override
    public WindowBounds computeWindowMetrics(Context context, DensityProvider providerToCopy) {
        Objects.requireNonNull(providerToCopy);
        WindowManager winMgr;
        if (context.isUiContext()) {
            winMgr = context.getSystemService(WindowManager.class);
        } else {
            winMgr = context.getApplicationContext().getSystemService(WindowManager.class);
        }
        Rect rect = Objects.requireNonNull(winMgr.getCurrentWindowMetrics().getBounds());
        float density = winMgr.getCurrentWindowMetrics().getDensity();
        return new WindowBounds(rect, density);
    }

}
