/*
 * When an animation ends, sets otherView's horizontal translation to the stored value and calls
 * AnimationHelper.runningAnimators.remove with the view and this animator.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class TranslationResetListener extends AnimatorListenerAdapter 
{
    public final View view;
    public final View otherView;
    public final float translationX;

    public TranslationResetListener(View view, View otherView, float translationX)
    {
        this.view = view;
        this.otherView = otherView;
        this.translationX = translationX;
    }

    public final void onAnimationEnd(Animator animation)
    {
        // getClass() makes a null animator fail before any view is changed.
        animation.getClass();
        otherView.setTranslationX(translationX);
        AnimationHelper.runningAnimators.remove(view, animation);
    }
}
