package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Hung on the last item animator of the floating menu; kind 1 marks the animation as finished. */
public final class MenuCloseListener extends AnimatorListenerAdapter {
    public final FlagBuilder flag;
    public final int kind;

    public MenuCloseListener(FlagBuilder flag, int kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        flag.started = false;
    }
}
