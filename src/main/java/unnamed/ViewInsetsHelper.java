/*
 * Thin wrappers over View calls for window insets and scroll indicators.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

abstract public class ViewInsetsHelper {
    /**
     * Returns null when the view has no root insets, as when it is not attached. Otherwise the
     * wrapper is set as its own root insets and the root view's bounds are copied into it.
     */
    public static InsetsWrapper getRootInsets(View view) {
        WindowInsets windowInsets = view.getRootWindowInsets();
        if (windowInsets == null) {
            return null;
        }
        InsetsWrapper windowInsetsCompat = InsetsWrapper.wrap(windowInsets, null);
        InsetsImpl impl = windowInsetsCompat.impl;
        impl.setRootInsets(windowInsetsCompat);
        impl.copyRootViewBounds(view.getRootView());
        return windowInsetsCompat;
    }

    /** Asks for the window insets to be dispatched to the view again. */
    public static void requestInsets(View view) {
        view.requestApplyInsets();
    }

    public static void setScrollIndicators(View view, int indicators, int mask) {
        view.setScrollIndicators(indicators, mask);
    }
}
