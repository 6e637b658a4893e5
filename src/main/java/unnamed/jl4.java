package unnamed;

import android.view.Window;

/**
 * System-bar appearance from Android 26 on.
 */
public final class jl4 extends il4 {
    public jl4(Window window, ye3 keyboard) {
        super(window, keyboard);
    }
}
