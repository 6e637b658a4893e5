package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.core.view.WindowInsetsCompat;

/**
 * The insets behind an InsetsWrapper, with the root insets and root view bounds they were taken
 * against.
 */
public final class InsetsImpl {
    public final WindowInsetsCompat insets;
    public InsetsWrapper rootInsets;
    public final Rect rootViewBounds = new Rect();

    public InsetsImpl(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public void setRootInsets(InsetsWrapper rootInsets) {
        this.rootInsets = rootInsets;
    }

    public void copyRootViewBounds(View rootView) {
        rootViewBounds.set(rootView.getLeft(), rootView.getTop(), rootView.getRight(), rootView.getBottom());
    }

    /** The insets of the given types (WindowInsetsCompat.Type bits). */
    public InsetValues getInsets(int typeMask) {
        return InsetValues.from(insets.getInsets(typeMask).toPlatformInsets());
    }
}
