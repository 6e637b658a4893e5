package unnamed;

import android.util.Log;

import java.security.GeneralSecurityException;

/**
 * Throw helpers of the crypto, ads and view code. The security ones throw
 * GeneralSecurityException (unchecked here, as the compiled callers expect), the log* ones only
 * log, the rest throw what their names say.
 */
public final class ErrorReporter2 {
    private static final String TAG = "ErrorReporter";

    private ErrorReporter2() {
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable error) throws T {
        throw (T) error;
    }

    public static void error(String message) {
        sneakyThrow(new GeneralSecurityException(message));
    }

    public static void fail(String message) {
        sneakyThrow(new GeneralSecurityException(message));
    }

    public static void securityError(String message) {
        sneakyThrow(new GeneralSecurityException(message));
    }

    public static void log(String message, GeneralSecurityException cause) {
        sneakyThrow(new GeneralSecurityException(message, cause));
    }

    public static void report(String message) {
        sneakyThrow(new GeneralSecurityException(message));
    }

    /** A failure that cannot happen with valid built-in values: a bug, rethrown unchecked. */
    public static void report(Exception cause) {
        throw new IllegalStateException(cause);
    }

    public static void report(String message, Exception cause) {
        throw new IllegalStateException(message, cause);
    }

    public static void report(String value, String message) {
        throw new IllegalArgumentException(message + value);
    }

    public static void reportError(String message) {
        throw new IllegalStateException(message);
    }

    public static void errorWithCause(String message, Throwable cause) {
        throw new IllegalStateException(message, cause);
    }

    public static void warn(String message) {
        throw new IllegalStateException(message);
    }

    public static void logError(String message) {
        Log.e(TAG, message);
    }

    public static void logError(String message, Exception cause) {
        Log.e(TAG, message, cause);
    }
}
