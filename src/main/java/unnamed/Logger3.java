package unnamed;

import com.google.android.gms.common.logging.Logger;

import java.util.LinkedHashMap;

/**
 * Two roles under one name. A tagged logger (handing on to Play services' Logger) with error and
 * formatted log calls; and a builder of an immutable string-keyed map (new Logger3(capacity),
 * put, build).
 */
public class Logger3 {
    private final Logger logger;
    private final LinkedHashMap<String, Object> entries;
    private boolean duplicateKeys;

    public Logger3(String tag, String[] categories) {
        this.logger = new Logger(tag, categories);
        this.entries = null;
    }

    public Logger3(int expectedSize) {
        this.logger = null;
        this.entries = new LinkedHashMap<>(Math.max(expectedSize, 0) * 4 / 3 + 1);
    }

    private Logger logger() {
        return logger != null ? logger : new Logger("Logger3");
    }

    public void error(String message, Throwable error) {
        logger().e(message, error);
    }

    public void log(String message) {
        logger().i(message);
    }

    public void log(String message, Object arg) {
        logger().i(message + ": " + arg);
    }

    public void log(String message, Object arg1, Object arg2) {
        logger().i(message + ": " + arg1 + ", " + arg2);
    }

    public void log(String message, Object arg1, Object arg2, Object arg3) {
        logger().i(message + ": " + arg1 + ", " + arg2 + ", " + arg3);
    }

    /** Adds an entry; a later value for the same key replaces the earlier one. */
    public Logger3 put(String key, Object value) {
        if (key == null || value == null) {
            throw new NullPointerException("null key or value: " + key + "=" + value);
        }
        if (entries.put(key, value) != null) {
            duplicateKeys = true;
        }
        return this;
    }

    /** The map of the entries put so far; with throwIfDuplicateKeys a repeated key fails. */
    public ImmutableMaps build(boolean throwIfDuplicateKeys) {
        if (throwIfDuplicateKeys && duplicateKeys) {
            throw new IllegalArgumentException("Multiple entries with same key");
        }
        return ImmutableMaps.copyOf(entries);
    }
}
