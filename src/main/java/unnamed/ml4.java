package unnamed;

import android.view.Window;

/**
 * System-bar appearance from Android 35 on.
 */
public final class ml4 extends il4 {
    public ml4(Window window, ye3 keyboard) {
        super(window, keyboard);
    }
}
