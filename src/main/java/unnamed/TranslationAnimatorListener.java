/*
 * Listens to one item's move animation. A cancel resets the view's translation on each axis that
 * moved. The end detaches the listener, notifies the host, removes the item from the host's
 * moveAnimations and lets the host check whether all animations are done.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class TranslationAnimatorListener extends AnimatorListenerAdapter {
    public final RecyclerItemHolder item;
    public final ViewPropertyAnimator animator;
    public final View view;
    public final int shiftX, shiftY;
    public final ViewAdapterHost host;

    public TranslationAnimatorListener(ViewAdapterHost host, RecyclerItemHolder item, int shiftX, View view, int shiftY, ViewPropertyAnimator animator) {
        this.host = host;
        this.item = item;
        this.shiftX = shiftX;
        this.view = view;
        this.shiftY = shiftY;
        this.animator = animator;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        this.host.getClass();
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // A cancelled animator also calls onAnimationEnd, so the host bookkeeping still runs after
        // this reset.
        if (shiftX != 0) view.setTranslationX(0f);
        if (shiftY != 0) view.setTranslationY(0f);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Detaching first stops this listener from firing again if the view's animator is reused.
        this.animator.setListener(null);
        host.onItemAnimationFinished(item);
        host.moveAnimations.remove(item);
        host.finishIfDone();
    }
}
