package unnamed;

import android.util.Log;

/** Debug logging that formats its message only when the tag logs at debug level. */
public final class Logging {
    private Logging() {
    }

    public static void logDebug(String tag, String format, Object... args) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, String.format(format, args));
        }
    }
}
