/*
 * Builds flag suppliers that read the named system property on every get, so a property set after
 * the flag was made still takes effect. Each name is recorded in flags when the flag is made.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

/**
 * Makes measurement flags. A flag reads the system property of its name, else its default.
 */
public final class FlagRegistry {
    public static final FlagRegistry INSTANCE = new FlagRegistry();
    /** The names of the flags made so far. */
    public static final List flags = new CopyOnWriteArrayList();

    /**
     * Records the name the first time it is seen, then returns the property's value, or null if
     * the property is unset.
     */
    private static String override(String name) {
        if (!flags.contains(name)) {
            flags.add(name);
        }
        return System.getProperty(name);
    }

    public Supplier<Object> longFlag(String name, long defaultValue, int id) {
        override(name);
        return () -> {
            String value = override(name);
            try {
                // Text that does not parse falls back to the default, so "abc" returns
                // defaultValue.
                return value == null ? defaultValue : Long.parseLong(value);
            } catch (NumberFormatException e) {
                return defaultValue;
            }
        };
    }

    public Supplier<Object> booleanFlag(String name, boolean defaultValue, int id) {
        override(name);
        return () -> {
            String value = override(name);
            // Any text other than a case-insensitive "true" reads as false, not as the default.
            return value == null ? defaultValue : Boolean.parseBoolean(value);
        };
    }

    public Supplier<Object> stringFlag(String name, int id, String defaultValue) {
        override(name);
        return () -> {
            String value = override(name);
            return value == null ? defaultValue : value;
        };
    }
}
