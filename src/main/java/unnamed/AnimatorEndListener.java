package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final View target;
    public final View view;
    public final ViewState state;

    public AnimatorEndListener(View view, View target, ViewState viewState) {
        super();
        this.view = view;
        this.target = target;
        this.state = viewState;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        animator.getClass();
        ViewState viewState = this.state;
        float viewStateFloat = viewState.alpha;
        View view = this.target;
        view.setAlpha(viewStateFloat);
        view.setRotation(viewState.rotation);
        view.setTranslationX(viewState.translationX);
        ReportUtil.runningAnimators.remove(this.view, animator);
    }
}
