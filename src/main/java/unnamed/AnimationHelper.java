/*
 * Runs short property animations on a View and keeps at most one tracked animator per view in
 * runningAnimators: every method that starts an animator first cancels and removes the view's
 * previous one through cancelRunning, then records the new one before starting it. pulseScale,
 * wobble, jiggle and slideIn build keyframe holders and pass them to animateHolders, which
 * snapshots the view's starting values for its end listener. spinOut saves alpha, rotation and
 * translationX in savedStates, and restoreState later takes that entry out and animates back to
 * it. When system animations are off, every method returns without touching the view except
 * restoreState, which sets the saved values directly.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import java.util.Arrays;
import java.util.WeakHashMap;

public abstract class AnimationHelper {

    /**
     * One entry per view, holding the animator last started for it; cancelRunning removes and
     * cancels that entry before any replacement is stored.
     */
    public static final WeakHashMap<View, Animator> runningAnimators = new WeakHashMap<View, Animator>();
    /**
     * Written only by spinOut and removed by restoreState, so a saved state is consumed by one
     * restore.
     */
    public static final WeakHashMap<View, ViewState> savedStates = new WeakHashMap<View, ViewState>();

    /**
     * Shared path for the keyframe effects; duration is in milliseconds and the holders name
     * properties of the view.
     */
    public static final void animateHolders(View view, long duration, PropertyValuesHolder... holders) {
        if (!AnimationHelper.areAnimationsEnabled()) {
            return;
        }
        // Cancelling first stops a previous animator from writing to the view while the starting
        // values below are read.
        AnimationHelper.cancelRunning(view);
        // These are used to reset the state after the animation ends.
        final float originAlpha = view.getAlpha();
        float originRotation = view.getRotation();
        float originRotX = view.getRotationX();
        float originScaleX = view.getScaleX();
        float originScaleY = view.getScaleY();
        float originTransX = view.getTranslationX();
        float originTransY = view.getTranslationY();

        // A copy of the array goes to the animator, so the caller's array is not shared with it.
        ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(view, Arrays.copyOf(holders, holders.length));
        anim.setDuration(duration);
        Object target = anim.getTarget();
        // The animator's target is the view passed to ofPropertyValuesHolder, so targetView is the
        // same object as view.
        View targetView = (View)target;
        anim.addListener(new ShakeAnimatorListener(targetView, view, originAlpha, originRotation, originRotX, originScaleX, originScaleY, originTransX, originTransY));
        // The animator is recorded before start so a call made while it runs can find and cancel
        // it.
        AnimationHelper.runningAnimators.put(targetView, anim);
        anim.start();
    }

    public static final boolean areAnimationsEnabled() {
        // ValueAnimator.areAnimatorsEnabled exists only from API 26, so older devices are treated
        // as having animations on; from 26 it is false when the system animator duration scale is
        // zero.
        return Build.VERSION.SDK_INT < 26 || ValueAnimator.areAnimatorsEnabled();
    }

    /**
     * Does nothing when no animator is recorded for the view.
     */
    public static final void cancelRunning(View view) {
        Animator running = AnimationHelper.runningAnimators.remove(view);
        if (running != null) {
            running.cancel();
        }
    }

    public static final void restoreState(View view) {
        AnimationHelper.cancelRunning(view);
        ViewState saved = AnimationHelper.savedStates.remove(view);
        if (saved == null) {
            // With nothing saved, the view returns to alpha 1, rotation 0 and translationX 0,
            // using the same (alpha, rotation, translationX) order spinOut writes.
            saved = new ViewState(1.0f, 0.0f, 0.0f);
        }
        float translationX = saved.tx;
        float rotation = saved.rotation;
        float alpha = saved.alpha;
        if (!AnimationHelper.areAnimationsEnabled()) {
            view.setAlpha(alpha);
            view.setRotation(rotation);
            view.setTranslationX(translationX);
        } else {
            // Each property starts from the view's current value, so a view stopped halfway
            // through spinOut returns from where it stands.
            ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofFloat(View.ALPHA, view.getAlpha(), alpha), PropertyValuesHolder.ofFloat(View.ROTATION, view.getRotation(), rotation), PropertyValuesHolder.ofFloat(View.TRANSLATION_X, view.getTranslationX(), translationX));
            // Same 180 ms as spinOut, so the way back lasts as long as the way out.
            anim.setDuration(180L);
            View target = (View)anim.getTarget();
            anim.addListener(new AnimatorEndListener(target, view, saved));
            AnimationHelper.runningAnimators.put(target, anim);
            anim.start();
        }
    }

    /**
     * Fades the view to alpha 0 while turning it 120 degrees further and sliding it right by its
     * own width.
     */
    public static final void spinOut(View view) {
        if (!AnimationHelper.areAnimationsEnabled()) {
            return;
        }
        AnimationHelper.cancelRunning(view);
        float startAlpha = view.getAlpha();
        float startRotation = view.getRotation();
        float startTx = view.getTranslationX();
        // The state before spinning is saved so restoreState can bring the view back.
        AnimationHelper.savedStates.put(view, new ViewState(startAlpha, startRotation, startTx));

        int n = view.getWidth();
        // The width is clamped to at least 1, so a view not yet laid out (width 0) still moves by
        // 1 px instead of staying put.
        float width = (float)(n < 1 ? 1 : n);
        ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofFloat(View.ALPHA, startAlpha, 0.0f), PropertyValuesHolder.ofFloat(View.ROTATION, startRotation, (startRotation + 120.0f)), PropertyValuesHolder.ofFloat(View.TRANSLATION_X, startTx, (startTx + width)));
        anim.setDuration(180L);
        Object target = anim.getTarget();
        anim.addListener(new ViewAnimatorListener((View)target, 3));
        AnimationHelper.runningAnimators.put((View)target, anim);
        anim.start();
    }

    public static final void pulseScale(View v) {
        PropertyValuesHolder[] holders = new PropertyValuesHolder[2];
        // X and Y swing in opposite phases around the current scale for a squash-and-stretch; with
        // scaleX 1 the keyframes are 1.25, 0.75, 1.15, 0.95, 1.05, then back to 1, while Y starts
        // at 0.75.
        PropertyValuesHolder h = PropertyValuesHolder.ofFloat(View.SCALE_X, v.getScaleX(), v.getScaleX() * 1.25F, v.getScaleX() * 0.75F, v.getScaleX() * 1.15F, v.getScaleX() * 0.95F, v.getScaleX() * 1.05F, v.getScaleX());
        holders[0] = h;

        h = PropertyValuesHolder.ofFloat(View.SCALE_Y, v.getScaleY(), v.getScaleY() * 0.75F, v.getScaleY() * 1.25F, v.getScaleY() * 0.85F, v.getScaleY() * 1.05F, v.getScaleY() * 0.95F, v.getScaleY());
        holders[1] = h;

        AnimationHelper.animateHolders(v, 1000L, holders);
    }

    public static final void shakeHorizontal(View view, long duration) {
        if (!AnimationHelper.areAnimationsEnabled()) {
            return;
        }
        AnimationHelper.cancelRunning(view);
        float startX = view.getTranslationX();
        // The swing is 8 dp in pixels; at density 2 that is 16 px, giving keyframes of ±16, ±12,
        // ±8 and ±4 px around the start before it settles back on startX.
        float offset = view.getResources().getDisplayMetrics().density * 8.0f;

        ObjectAnimator anim = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, startX, startX - offset, startX + offset, startX - offset * 0.75f, startX + offset * 0.75f, startX - offset * 0.5f, startX + offset * 0.5f, startX - offset * 0.25f, startX + offset * 0.25f, startX);
        anim.setDuration(duration);
        // The interpolator shapes the whole run of ten keyframes, not each single swing.
        anim.setInterpolator(new AccelerateDecelerateInterpolator());

        View target = (View)anim.getTarget();
        anim.addListener(new TranslationResetListener(target, view, startX));
        AnimationHelper.runningAnimators.put(target, anim);
        anim.start();
    }

    public static final void wobble(View view, long duration) {
        // The keyframes turn +15, -10, +5 and -5 degrees from the current rotation and end where
        // the view started.
        PropertyValuesHolder holder = PropertyValuesHolder.ofFloat(View.ROTATION, view.getRotation(), view.getRotation() + 15.0f, view.getRotation() - 10.0f, view.getRotation() + 5.0f, view.getRotation() - 5.0f, view.getRotation());
        AnimationHelper.animateHolders(view, duration, new PropertyValuesHolder[]{holder});
    }

    public static final void jiggle(View view) {
        PropertyValuesHolder[] holders = new PropertyValuesHolder[3];
        // Scale dips to 0.9, rises to 1.1 and holds there for one keyframe, while rotation rocks
        // ±3 degrees around its start value.
        PropertyValuesHolder h = PropertyValuesHolder.ofFloat(View.SCALE_X, view.getScaleX(), view.getScaleX() * 0.9f, view.getScaleX() * 1.1f, view.getScaleX() * 1.1f, view.getScaleX());
        holders[0] = h;

        h = PropertyValuesHolder.ofFloat(View.SCALE_Y, view.getScaleY(), view.getScaleY() * 0.9f, view.getScaleY() * 1.1f, view.getScaleY() * 1.1f, view.getScaleY());
        holders[1] = h;

        h = PropertyValuesHolder.ofFloat(View.ROTATION, view.getRotation(), view.getRotation() - 3.0f, view.getRotation() + 3.0f, view.getRotation() - 3.0f, view.getRotation() + 3.0f, view.getRotation());
        holders[2] = h;

        AnimationHelper.animateHolders(view, 1000L, holders);
    }

    /**
     * Keyframes start at alpha 0, scale 0.1 and the given offset, pass 0.475 scale and 40% of the
     * offset at the midpoint, and end on the current values; for fromDx -200 translationX runs
     * tx-200, tx-80, then tx.
     */
    public static final void slideIn(View view, long duration, float fromDx, float fromDy) {
        PropertyValuesHolder[] holders = new PropertyValuesHolder[5];
        PropertyValuesHolder h = PropertyValuesHolder.ofFloat(View.ALPHA, 0.0f, view.getAlpha());
        holders[0] = h;

        h = PropertyValuesHolder.ofFloat(View.SCALE_X, view.getScaleX() * 0.1f, view.getScaleX() * 0.475f, view.getScaleX());
        holders[1] = h;

        h = PropertyValuesHolder.ofFloat(View.SCALE_Y, view.getScaleY() * 0.1f, view.getScaleY() * 0.475f, view.getScaleY());
        holders[2] = h;

        h = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, view.getTranslationX() + fromDx, view.getTranslationX() + fromDx * 0.4f, view.getTranslationX());
        holders[3] = h;

        h = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, view.getTranslationY() + fromDy, view.getTranslationY() + fromDy * 0.4f, view.getTranslationY());
        holders[4] = h;

        AnimationHelper.animateHolders(view, duration, holders);
    }

    public static final void slideInFromTop(View view, long duration) {
        int height = view.getHeight();
        // Negated height so the view starts above its spot; clamped to at least 1 px so an
        // unmeasured view still gets an offset.
        float n = -(float)(height < 1 ? 1 : height);

        AnimationHelper.slideIn(view, duration, 0.0f, n);
    }

    public static final void slideInFromLeft(View view, long duration) {
        int width = view.getWidth();
        // Negated width so the view enters from the left; clamped like slideInFromTop.
        float n = -(float)(width < 1 ? 1 : width);

        AnimationHelper.slideIn(view, duration, n, 0.0f);
    }

    public static final void slideInFromRight(View view, long duration) {
        int width = view.getWidth();
        // Positive width so the view enters from the right.
        float n = (width < 1 ? 1 : width);
        AnimationHelper.slideIn(view, duration, n, 0.0f);
    }
}
