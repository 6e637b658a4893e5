package unnamed;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.WindowInsetsCompat;

/**
 * Window insets as the app's inset listeners receive them; equal when the insets are.
 */
public final class InsetsWrapper {
    public final InsetsImpl impl;

    public InsetsWrapper(WindowInsetsCompat insets) {
        this.impl = new InsetsImpl(insets);
    }

    /** Wraps platform insets; with a view, they are taken against that view's root. */
    public static InsetsWrapper wrap(WindowInsets insets, View view) {
        return new InsetsWrapper(WindowInsetsCompat.toWindowInsetsCompat(insets, view));
    }

    public static InsetsWrapper of(WindowInsets insets, View view) {
        return wrap(insets, view);
    }

    public WindowInsets toWindowInsets() {
        return impl.insets.toWindowInsets();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof InsetsWrapper && impl.insets.equals(((InsetsWrapper) other).impl.insets);
    }

    @Override
    public int hashCode() {
        return impl.insets.hashCode();
    }
}
