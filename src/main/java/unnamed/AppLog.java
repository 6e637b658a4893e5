/*
 * Writes warning and error lines to the android log under a caller-given tag.
 */
package unnamed;

import android.util.Log;

/**
 * Warning and error log lines.
 */
public final class AppLog {
    private AppLog() {
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
