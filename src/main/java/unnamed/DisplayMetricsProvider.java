package unnamed;

import android.content.Context;

/**
 * The current window bounds and density of a context.
 */
public interface DisplayMetricsProvider {
    WindowBounds computeWindowMetrics(Context context, DensityProvider densityProvider);
}
