/*
 * When a value animator ends, records its final value and sets the ended flag on the AnimatorState
 * held in the owner's secondary field.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

/** Kind 0: marks the animator state ended and records the final animated value. */
public final class AnimatorListenerImpl extends AnimatorListenerAdapter {
    public final ExpenseUtils owner;
    public final int kind;

    public AnimatorListenerImpl(ExpenseUtils owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        AnimatorState state = (AnimatorState) owner.secondary;
        // The value is stored only when it is a Float. An animator of other value types leaves
        // endValue unchanged but still sets ended.
        Object value = ((ValueAnimator) animation).getAnimatedValue();
        if (value instanceof Float) {
            state.endValue = (Float) value;
        }
        state.ended = true;
    }
}
