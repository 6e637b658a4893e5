/*
 * Copies a Rect's four edges into final fields, so later changes to that Rect do not reach it;
 * toRect builds a new Rect on each call.
 */
package unnamed;

import android.graphics.Rect;

/**
 * A window's bounds as left, top, right and bottom.
 */
public final class BoundsWrapper {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public BoundsWrapper(Rect rect) {
        this.left = rect.left;
        this.top = rect.top;
        this.right = rect.right;
        this.bottom = rect.bottom;
    }

    public Rect toRect() {
        return new Rect(left, top, right, bottom);
    }
}
