package unnamed;

import android.util.Log;

import java.util.Locale;

/** Logging of the request queue under the "Volley" tag; debug lines only when verbose is on. */
public final class LogConfig {
    public static boolean debugEnabled = Log.isLoggable("Volley", Log.VERBOSE);

    private LogConfig() {
    }

    public static void logDebug(String format, Object[] args) {
        if (debugEnabled) {
            Log.d("Volley", String.format(Locale.US, format, args));
        }
    }

    public static void logWarning(String format, Object[] args) {
        Log.w("Volley", String.format(Locale.US, format, args));
    }
}
