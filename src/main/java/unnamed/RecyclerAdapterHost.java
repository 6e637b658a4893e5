package unnamed;

import android.view.GestureDetector;
import android.view.VelocityTracker;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.ItemTouchUIUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The swipe helper of the dashboard cards: the list it is attached to, its touch and gesture
 * listeners, the card being dragged and the return animations still running. A swipe reaches
 * the home screen through controller.
 */
public final class RecyclerAdapterHost extends RecyclerView.ItemDecoration implements RecyclerView.OnChildAttachStateChangeListener {
    public final AnimationController controller;
    public final ItemTouchUIUtil callback = ItemTouchHelper.Callback.getDefaultUIUtil();
    public final SwipeTouchListener touchListener;
    public final ArrayList recoverAnimations = new ArrayList();
    public final ArrayList animations = recoverAnimations;
    public RecyclerView recyclerView;
    public RecyclerView.ViewHolder selectedViewHolder;
    public VelocityTracker velocityTracker;
    public ItemGestureListener flingListener;
    public GestureDetector gestureDetector;
    public float swipeEscapeVelocity;
    public float maxSwipeEscapeVelocity;
    public int touchSlop;

    public RecyclerAdapterHost(AnimationController controller) {
        this.controller = controller;
        this.touchListener = new SwipeTouchListener(this);
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
    }

    /** A card leaving the list stops being dragged, and its return animation ends. */
    @Override
    public void onChildViewDetachedFromWindow(View view) {
        RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
        if (holder == null) {
            return;
        }
        if (holder == selectedViewHolder) {
            selectedViewHolder = null;
        }
        for (int i = recoverAnimations.size() - 1; i >= 0; i--) {
            RecyclerItemHolder animation = (RecyclerItemHolder) recoverAnimations.get(i);
            if (animation.viewHolder == holder) {
                animation.overridden = true;
                animation.animator.cancel();
                recoverAnimations.remove(i);
            }
        }
        callback.clearView(view);
    }
}
