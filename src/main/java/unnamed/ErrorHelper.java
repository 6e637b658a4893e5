package unnamed;

/**
 * Throws the errors of failed argument and state checks.
 */
public final class ErrorHelper {
    private ErrorHelper() {
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void fail() {
        throw new IllegalArgumentException("Failed requirement.");
    }
}
