/*
 * Runs before each draw to keep a view clear of the bottom system insets and of a visible banner
 * by translating it upward, not by changing its layout. The lift is the larger of the inset bottom
 * and the view's overlap with the banner's top. The location arrays are passed in and reused on
 * every frame.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Before each draw, lifts the floating button above the navigation bar and, while the banner is
 * shown, above the banner: its bottom margin grows by the overlap between the two.
 */
public final class BannerOffsetListener implements ViewTreeObserver.OnPreDrawListener {
    public final View target;
    public final InsetType[] types;
    public final ViewPaddingState padding;
    public final View banner;
    public final int[] bannerLocation;
    public final int[] targetLocation;
    public int appliedOffset;

    public BannerOffsetListener(View target, InsetType[] types, ViewPaddingState padding, View banner, int[] bannerLocation, int[] targetLocation) {
        this.target = target;
        this.types = types;
        this.padding = padding;
        this.banner = banner;
        this.bannerLocation = bannerLocation;
        this.targetLocation = targetLocation;
    }

    @Override
    public boolean onPreDraw() {
        int offset = 0;
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(target);
        if (insets != null) {
            offset = insets.getInsets(InsetType.maskOf(types)).bottom;
        }
        if (banner != null && banner.getVisibility() == View.VISIBLE && banner.getHeight() > 0) {
            banner.getLocationInWindow(bannerLocation);
            target.getLocationInWindow(targetLocation);
            // Adds back the current translation so the overlap is measured from the unlifted
            // position; otherwise each lift would shrink the next overlap. Example: y 1800, height
            // 150 and translation -48 give a bottom of 1998; with the banner top at 1900 the lift
            // is 98.
            int targetBottom = targetLocation[1] + target.getHeight() - (int) target.getTranslationY();
            offset = Math.max(offset, targetBottom - bannerLocation[1]);
        }
        // Returning false cancels this frame so it is drawn again with the new translation; an
        // unchanged offset lets the draw go ahead.
        if (offset != appliedOffset) {
            appliedOffset = offset;
            target.setTranslationY(-offset);
            return false;
        }
        return true;
    }

    public void detach() {
        // Removing a listener from an observer that is no longer alive throws, so the check comes
        // first.
        if (target.getViewTreeObserver().isAlive()) {
            target.getViewTreeObserver().removeOnPreDrawListener(this);
        }
    }
}
