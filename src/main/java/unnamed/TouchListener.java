package unnamed;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView item touch listener that only needs the events, not the list.
 */
public interface TouchListener extends RecyclerView.OnItemTouchListener {
    boolean onInterceptTouchEvent(MotionEvent event);

    void onTouchEvent(MotionEvent event);

    @Override
    default boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        return onInterceptTouchEvent(event);
    }

    @Override
    default void onTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        onTouchEvent(event);
    }
}
