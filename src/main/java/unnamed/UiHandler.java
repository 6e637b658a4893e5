/*
 * Holds one shared handler that posts work to the main looper's thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/** The main thread's handler. */
public final class UiHandler {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private UiHandler() {
    }
}
