/*
 * Throws exceptions whose messages name the null value or the uninitialized property; the check
 * methods return their argument, so they can wrap an expression.
 */
package unnamed;

/**
 * Null checks that fail with the name of the missing value.
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static <T> T require(T value) {
        if (value == null) {
            // This message is fixed and does not name the value.
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }

    public static <T> T checkNotNull(T value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
        return value;
    }

    public static void checkParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    /**
     * Always throws: a name of token gives the message lateinit property token has not been
     * initialized.
     */
    public static void throwUninitialized(String name) {
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }
}
