package unnamed;

import android.view.View;

/**
 * The platform focus direction of each focus direction (index 1 next ... 6 down; 0 for none).
 */
public final class KeyMapping {
    public static final int[] TABLE = {0, View.FOCUS_FORWARD, View.FOCUS_BACKWARD, View.FOCUS_LEFT, View.FOCUS_RIGHT,
            View.FOCUS_UP, View.FOCUS_DOWN};

    private KeyMapping() {
    }

    /** The platform direction, or null for enter, exit and unknown directions. */
    public static Integer toAndroidDirection(int direction) {
        return direction >= 1 && direction < TABLE.length ? TABLE[direction] : null;
    }
}
