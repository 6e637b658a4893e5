package unnamed;

import androidx.recyclerview.widget.DefaultItemAnimator;

import java.util.ArrayList;

/**
 * The item animator of a list whose moves are animated by the app: the moves still running, and
 * the end of each one reported to the list.
 */
public final class ViewAdapterHost extends DefaultItemAnimator {
    public final ArrayList<RecyclerItemHolder> moveAnimations = new ArrayList<>();

    public void onItemAnimationFinished(RecyclerItemHolder item) {
        item.ended = true;
        dispatchMoveFinished(item.viewHolder);
    }

    /** Tells the list when no animation is left. */
    public void finishIfDone() {
        if (moveAnimations.isEmpty() && !isRunning()) {
            dispatchAnimationsFinished();
        }
    }
}
