package unnamed;

import android.util.Log;

import java.security.GeneralSecurityException;

/**
 * Failure helpers of the crypto and message code: fail and warn throw GeneralSecurityException
 * (unchecked here, as the compiled callers expect), report throws UnsupportedOperationException,
 * log and error only write to the log.
 */
public final class HpoaLogger {
    private static final String TAG = "Tink";

    private HpoaLogger() {
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable error) throws T {
        throw (T) error;
    }

    public static void fail(String message) {
        sneakyThrow(new GeneralSecurityException(message));
    }

    public static void warn(String message) {
        sneakyThrow(new GeneralSecurityException(message));
    }

    public static void warnWithException(String message, Throwable cause) {
        Log.w(TAG, message, cause);
    }

    public static void report(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static void log(String message) {
        Log.w(TAG, message);
    }

    public static void error(String message, Throwable cause) {
        Log.e(TAG, message, cause);
    }
}
