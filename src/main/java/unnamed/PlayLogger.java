package unnamed;

import android.util.Log;

import java.util.Locale;

/**
 * A tagged logger of the Play services and Play core clients; messages may hold %s arguments.
 */
public final class PlayLogger {
    public final String tag;

    public PlayLogger(String tag) {
        this.tag = tag;
    }

    public void log(String message) {
        Log.i(tag, message);
    }

    public void info(String format, Object... args) {
        if (Log.isLoggable(tag, Log.INFO)) {
            Log.i(tag, format(format, args));
        }
    }

    public void debug(String format, Object... args) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, format(format, args));
        }
    }

    private static String format(String format, Object[] args) {
        return args.length == 0 ? format : String.format(Locale.US, format, args);
    }
}
