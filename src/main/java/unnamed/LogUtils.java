package unnamed;

import android.util.Log;

/**
 * Error log lines made of a prefix and a message.
 */
public final class LogUtils {
    private LogUtils() {
    }

    public static void logError(String prefix, String message, String tag) {
        Log.e(tag, prefix + message);
    }
}
