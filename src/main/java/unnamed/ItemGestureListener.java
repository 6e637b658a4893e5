package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

/** Gesture listener of the card swipe helper; long presses count only while shouldReactToLongPress is set. */
public final class ItemGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final RecyclerAdapterHost host;
    public boolean shouldReactToLongPress = true;

    public ItemGestureListener(RecyclerAdapterHost host) {
        this.host = host;
    }

    @Override
    public boolean onDown(MotionEvent event) {
        return true;
    }
}
