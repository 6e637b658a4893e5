/*
 * Puts a view back into a resting state when its animation ends. With a ViewState, it copies
 * alpha, rotation and translationX onto the target and removes the animator from
 * ReportUtil.runningAnimators. With a floating-menu item, it zeroes the item's translation and
 * rotation, then either fixes the item in place through layout margins or removes it from the
 * menu.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final View target;
    public final View view;
    public final ViewState state;
    public final FlagBuilder flag;
    public final SubActionItem item;
    public final int kind;

    public AnimatorEndListener(View view, View target, ViewState viewState) {
        super();
        this.view = view;
        this.target = target;
        this.state = viewState;
        this.flag = null;
        this.item = null;
        this.kind = 0;
    }

    /** Floating-menu item: kind 1 settles it on its arc point, kind 2 takes it off the screen. */
    public AnimatorEndListener(FlagBuilder flag, SubActionItem item, int kind) {
        this.view = item.view;
        this.target = item.view;
        this.state = null;
        this.flag = flag;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        animator.getClass();
        if (item != null) {
            InterstitialHelper menu = (InterstitialHelper) flag.menu;
            item.view.setTranslationX(0.0F);
            item.view.setTranslationY(0.0F);
            item.view.setRotation(0.0F);
            if (kind == 1) {
                // The translations were just zeroed, so the item's final place is held by
                // FrameLayout margins item.x and item.y, at size item.width by item.height.
                android.widget.FrameLayout.LayoutParams params = new android.widget.FrameLayout.LayoutParams(item.width, item.height, 8388659);
                params.setMargins(item.x, item.y, 0, 0);
                item.view.setLayoutParams(params);
            } else {
                // Any kind other than 1 lands here. Scale and alpha go back to 1, so the removed
                // view carries no leftover shrink or fade.
                item.view.setScaleX(1.0F);
                item.view.setScaleY(1.0F);
                item.view.setAlpha(1.0F);
                menu.removeView(item.view);
            }
            return;
        }
        ViewState viewState = this.state;
        float viewStateFloat = viewState.alpha;
        View view = this.target;
        view.setAlpha(viewStateFloat);
        view.setRotation(viewState.rotation);
        view.setTranslationX(viewState.tx);
        // The running-animator entry is keyed by view, which can differ from the target passed to
        // the first constructor.
        ReportUtil.runningAnimators.remove(this.view, animator);
    }
}
