package unnamed;

import android.view.Window;

/**
 * An action bar that passes its menu selections to the window's callback.
 */
public final class Callback4 {
    public final Window.Callback windowCallback;

    public Callback4(Window.Callback windowCallback) {
        this.windowCallback = windowCallback;
    }
}
