/*
 * Process-wide singleton reached through get(); its methods pass tag and message unchanged to
 * Android's Log at debug or warning level.
 */
package unnamed;

import android.util.Log;

/** The background-work logger. */
public final class Logs {
    private static final Logs INSTANCE = new Logs();

    private Logs() {
    }

    public static Logs get() {
        return INSTANCE;
    }

    public final void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public final void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
