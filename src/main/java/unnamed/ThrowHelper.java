/*
 * Throws IllegalStateException with a plain message, an internal-error prefix, or a wrapped cause.
 */
package unnamed;

/** Throws the runtime's errors. */
public final class ThrowHelper {
    private ThrowHelper() {
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(String message) {
        throw new IllegalStateException("Compose Runtime internal error. " + message);
    }

    public static void rethrow(Throwable cause) {
        // The cause stays attached, stack trace included.
        throw new IllegalStateException(cause);
    }
}
