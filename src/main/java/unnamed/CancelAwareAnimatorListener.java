/*
 * Settles a FastScroller's state when its show/hide animation stops. A cancel sets a flag so the
 * end callback that follows is skipped once. A normal end with a final animated value of 0 puts
 * the scroller in state 0 and animation state 0. Any other final value sets animation state 2 and
 * redraws the recycler view.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class CancelAwareAnimatorListener extends AnimatorListenerAdapter {
    public final FastScroller host;
    public boolean cancelled = false;

    public CancelAwareAnimatorListener(FastScroller fastScroller) {
        this.host = fastScroller;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        this.cancelled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // The flag is cleared here so the next animation's end is handled normally.
        if (this.cancelled) {
            this.cancelled = false;
            return;
        }
        FastScroller scroller = this.host;
        if (((Float) scroller.showHideAnimator.getAnimatedValue()).floatValue() == 0.0F) {
            scroller.animationState = 0;
            scroller.setState(0);
            return;
        }
        scroller.animationState = 2;
        scroller.recyclerView.invalidate();
    }
}
