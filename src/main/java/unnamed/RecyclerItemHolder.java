package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * A card's return animation after a swipe or move: its holder and view, the animator, and
 * whether it ended or was overridden by a new gesture.
 */
public final class RecyclerItemHolder {
    public final BaseViewHolder viewHolder;
    public final View view;
    public final ValueAnimator animator;
    public boolean overridden;
    public boolean ended;

    public RecyclerItemHolder(BaseViewHolder viewHolder, ValueAnimator animator) {
        this.viewHolder = viewHolder;
        this.view = viewHolder.itemView;
        this.animator = animator;
    }
}
