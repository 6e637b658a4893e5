package unnamed;

import android.content.Context;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

/**
 * The hamburger-to-arrow indicator. The toggle sets progress and verticalMirror and then calls
 * invalidateSelf, which hands both to the drawable before it redraws.
 */
public final class ArrowDrawable extends DrawerArrowDrawable {
    public float progress;
    public boolean verticalMirror;
    private boolean syncing;

    public ArrowDrawable(Context context) {
        super(context);
    }

    @Override
    public void invalidateSelf() {
        if (!syncing) {
            syncing = true;
            setVerticalMirror(verticalMirror);
            setProgress(progress);
            syncing = false;
        }
        super.invalidateSelf();
    }
}
