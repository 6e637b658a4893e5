/*
 * Passes a view and an insets listener straight to ViewCompat, which calls the listener when
 * window insets are applied to that view.
 */
package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

/**
 * Attaches a window-insets listener to a view.
 */
public final class ResourceCompat {
    private ResourceCompat() {
    }

    public static void attachListener(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
