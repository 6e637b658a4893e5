/*
 * Writes Android log lines under one fixed tag. Debug and warn append each extra value after the
 * message, while info writes the message alone.
 */
package unnamed;

import android.util.Log;

/**
 * Writes tagged log lines; the values follow the message.
 */
public class LogSink {
    public final String tag;

    public LogSink(String tag) {
        this.tag = tag;
    }

    private static String join(String message, Object... values) {
        StringBuilder builder = new StringBuilder(message);
        for (Object value : values) {
            // Each value is preceded by a comma and a space, so join("saved", 3, "ok") gives
            // "saved, 3, ok". With no values, the message is returned unchanged.
            builder.append(", ").append(value);
        }
        return builder.toString();
    }

    public void debug(String message, Object... values) {
        Log.d(tag, join(message, values));
    }

    public void info(String message) {
        Log.i(tag, message);
    }

    public void warn(String message, Object... values) {
        Log.w(tag, join(message, values));
    }
}
