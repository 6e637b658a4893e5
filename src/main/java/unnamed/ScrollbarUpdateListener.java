/*
 * Maps each frame of a ValueAnimator, whose value is a Float fraction, onto an alpha from 0 to 255
 * for the scroller's vertical thumb and track, then redraws the list.
 */
package unnamed;

import android.animation.ValueAnimator;

/**
 * Fades a fast scroller's vertical thumb and track with its show/hide animation.
 */
public final class ScrollbarUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final FastScroller scroller;
    public final int kind;

    public ScrollbarUpdateListener(FastScroller scroller, int kind) {
        this.scroller = scroller;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animated value must be a Float; 0.5 gives 127.5, which the cast truncates to 127.
        int alpha = (int) (((Float) animation.getAnimatedValue()) * 255f);
        scroller.verticalThumb.setAlpha(alpha);
        scroller.verticalTrack.setAlpha(alpha);
        // Invalidating the list makes it redraw, so the new alpha is seen.
        scroller.recyclerView.invalidate();
    }
}
