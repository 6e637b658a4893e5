package unnamed;

import android.view.Window;

/**
 * System-bar appearance from Android 30 on.
 */
public final class ll4 extends il4 {
    public ll4(Window window, ye3 keyboard) {
        super(window, keyboard);
    }
}
