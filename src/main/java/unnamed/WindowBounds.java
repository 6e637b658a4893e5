/*
 * Holds a window's pixel bounds together with its display density, built either from a Rect or
 * from a BoundsWrapper turned into one.
 */
package unnamed;

import android.graphics.Rect;

/**
 * A window's bounds in pixels and its display density.
 */
public final class WindowBounds {
    public final Rect bounds;
    public final float density;

    /**
     * The wrapper is converted with toRect once, and the resulting Rect is then kept as the
     * bounds.
     */
    public WindowBounds(BoundsWrapper bounds, float density) {
        this(bounds.toRect(), density);
    }

    public WindowBounds(Rect bounds, float density) {
        this.bounds = bounds;
        this.density = density;
    }

    @Override
    public String toString() {
        return "WindowMetrics(bounds=" + bounds + ", density=" + density + ")";
    }
}
