package unnamed;

import android.util.Log;

/**
 * Loggers of the spreadsheet writer, writing to the Android log.
 */
public final class LogFactory {
    private LogFactory() {
    }

    public static LogWriter getLogger() {
        return (message, level, throwable, extras, tags) -> Log.println(level, "jxl",
                throwable == null ? message : message + "\n" + Log.getStackTraceString(throwable));
    }
}
