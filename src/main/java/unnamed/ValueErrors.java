package unnamed;

/**
 * Reports a value that a mapping does not know.
 */
public final class ValueErrors {
    private ValueErrors() {
    }

    public static void report(Object value, String message) {
        throw new IllegalStateException(message + value);
    }
}
