/*
 * Forwards an Animator's start, end and cancel callbacks to a ViewAnimationListener. It passes the
 * stored view instead of the animator, so the listener learns which view is animating.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Hands a view property animator's events to a ViewAnimationListener, with the view.
 */
public final class Sorter extends AnimatorListenerAdapter {
    public final ViewAnimationListener listener;
    public final View view;

    public Sorter(ViewAnimationListener listener, View view) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        listener.onAnimationStart(view);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        listener.onAnimationEnd(view);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // For a cancelled animation, Android calls onAnimationEnd after onAnimationCancel, so the
        // listener is told of both.
        listener.onAnimationCancel(view);
    }
}
