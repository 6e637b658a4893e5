package unnamed;

import android.util.Log;

/**
 * A logger with a fixed tag; verbose messages appear only when the tag is loggable.
 */
public final class TagLogger {
    public final String tag;

    public TagLogger(String tag) {
        this.tag = tag;
    }

    public void verbose(String message) {
        if (Log.isLoggable(tag, Log.VERBOSE)) {
            Log.v(tag, message);
        }
    }
}
