/*
 * Puts a view's alpha, rotation, scale and translation back to values captured before an animation
 * once it finishes. Android animators also call onAnimationEnd after a cancel, so a cut-short
 * effect still restores the view. It then drops its record from AnimationHelper.runningAnimators.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/** Puts a view back as it was before a short effect animation, when it ends or is cancelled. */
public final class ShakeAnimatorListener extends AnimatorListenerAdapter {
    public final View target;
    public final View view;
    public final float alpha;
    public final float rotation;
    public final float rotationX;
    public final float scaleX;
    public final float scaleY;
    public final float translationX;
    public final float translationY;

    /**
     * The float arguments are the view's values taken before the animation starts. target is the
     * key of the running-animator record.
     */
    public ShakeAnimatorListener(View target, View view, float alpha, float rotation, float rotationX, float scaleX, float scaleY, float translationX, float translationY) {
        this.target = target;
        this.view = view;
        this.alpha = alpha;
        this.rotation = rotation;
        this.rotationX = rotationX;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.translationX = translationX;
        this.translationY = translationY;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.setAlpha(alpha);
        view.setRotation(rotation);
        view.setRotationX(rotationX);
        view.setScaleX(scaleX);
        view.setScaleY(scaleY);
        view.setTranslationX(translationX);
        view.setTranslationY(translationY);
        // Runs after all seven properties are reset, and passes this animation along with target,
        // which ties the removal to this run of the effect.
        AnimationHelper.runningAnimators.remove(target, animation);
    }
}
