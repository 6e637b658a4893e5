package unnamed;

import android.view.View;

/** Kind 2: when the action-mode bar has faded out, it is hidden and its animator released. */
public final class AnimationEndListener implements ViewAnimationListener {
    public final ExpenseUtils owner;
    public final int kind;

    public AnimationEndListener(ExpenseUtils owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(View view) {
    }

    @Override
    public void onAnimationEnd(View view) {
        BroadcastOwner bar = (BroadcastOwner) owner.secondary;
        view.setVisibility(View.GONE);
        bar.animator = null;
    }

    @Override
    public void onAnimationCancel(View view) {
    }
}
