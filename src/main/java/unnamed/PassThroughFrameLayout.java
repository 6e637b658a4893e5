/*
 * Frame layout that takes no touches: dispatchTouchEvent returns false for each non-null event
 * without passing it to children, and throws on null.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public final class PassThroughFrameLayout extends FrameLayout {
    public PassThroughFrameLayout(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event == null) {
            throw new NullPointerException();
        }
        return false;
    }
}
