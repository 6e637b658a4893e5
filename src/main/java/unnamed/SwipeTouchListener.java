package unnamed;

import android.view.MotionEvent;
import android.view.VelocityTracker;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Feeds the touches of the card list to the swipe helper: its gesture detector sees every
 * event, its velocity tracker every move, and a card being dragged keeps the gesture.
 */
public final class SwipeTouchListener implements RecyclerView.OnItemTouchListener {
    public final RecyclerAdapterHost host;

    public SwipeTouchListener(RecyclerAdapterHost host) {
        this.host = host;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        track(event);
        return host.selectedViewHolder != null;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        track(event);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        if (disallowIntercept && host.velocityTracker != null) {
            host.velocityTracker.clear();
        }
    }

    private void track(MotionEvent event) {
        if (host.gestureDetector != null) {
            host.gestureDetector.onTouchEvent(event);
        }
        if (host.velocityTracker == null) {
            host.velocityTracker = VelocityTracker.obtain();
        }
        host.velocityTracker.addMovement(event);
    }
}
