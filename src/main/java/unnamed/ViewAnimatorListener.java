package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Listens to a view's animation: when it ends, the animator stops being tracked for the view,
 * then subclasses do their own end work in onAnimationEnd().
 */
public class ViewAnimatorListener extends AnimatorListenerAdapter {
    public final View view;
    public final int kind;

    public ViewAnimatorListener() {
        this(null, 0);
    }

    public ViewAnimatorListener(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (view != null && AnimationHelper.runningAnimators.get(view) == animation) {
            AnimationHelper.runningAnimators.remove(view);
        }
        onAnimationEnd();
    }

    /** The end work of subclasses; this base has none beyond untracking. */
    public void onAnimationEnd() {
    }
}
