package unnamed;

import android.util.Log;

/**
 * Logs a failure message, prefixed by the step that failed, under a tag.
 */
public final class LogHelper {
    private LogHelper() {
    }

    public static void log(String prefix, String message, String tag) {
        Log.e(tag, prefix + message);
    }

    public static void logWithTag(String prefix, String message, String tag) {
        log(prefix, message, tag);
    }
}
