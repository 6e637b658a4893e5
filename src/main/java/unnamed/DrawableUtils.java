package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Build;

/**
 * Works around platform drawable bugs: on API 29 and 30 a colour state list drawable does not
 * pick up its state until the state changes, so the state is changed and set back.
 */
public final class DrawableUtils {
    private static final int[] CHECKED_STATE = {android.R.attr.state_checked};
    private static final int[] EMPTY_STATE = {};

    private DrawableUtils() {
    }

    public static void fixDrawable(Drawable drawable) {
        if ((Build.VERSION.SDK_INT == 29 || Build.VERSION.SDK_INT == 30)
                && "android.graphics.drawable.ColorStateListDrawable".equals(drawable.getClass().getName())) {
            int[] state = drawable.getState();
            drawable.setState(state == null || state.length == 0 ? CHECKED_STATE : EMPTY_STATE);
            drawable.setState(state);
        }
    }
}
