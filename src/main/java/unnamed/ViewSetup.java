/*
 * Brings views up to date after their inset settings change: attached views get their insets
 * reapplied, the others only a layout request.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

/** Asks views to receive window insets and lay themselves out again. */
public final class ViewSetup {
    private ViewSetup() {
    }

    public static void setup(FloatingButton button) {
        refresh(button);
    }

    /**
     * A view not attached to a window gets a layout request instead of an insets request.
     */
    public static void refresh(View view) {
        if (view.isAttachedToWindow()) {
            ViewCompat.requestApplyInsets(view);
        } else {
            view.requestLayout();
        }
    }

    public static void applyDefaults(View view) {
        // Turns off the platform's own system-window fitting before the refresh.
        view.setFitsSystemWindows(false);
        refresh(view);
    }

    public static void prepareView(ViewGroup contentView) {
        contentView.setClipToPadding(false);
        refresh(contentView);
    }
}
