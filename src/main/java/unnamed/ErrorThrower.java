package unnamed;

/**
 * Throws the errors of failed state and null checks.
 */
public final class ErrorThrower {

    private ErrorThrower() {
    }

    public static void stateError(String message) {
        throw new IllegalStateException(message);
    }

    public static void nullValueError(String message) {
        throw new IllegalArgumentException(message);
    }
}
