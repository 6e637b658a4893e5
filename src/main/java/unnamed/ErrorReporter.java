/*
 * report writes at error level and log at warning level, both under the ErrorReporter tag. fail
 * and reportInvalidArgument throw IllegalArgumentException, and failWith throws
 * IllegalStateException.
 */
package unnamed;

import android.util.Log;

/**
 * Reports errors: report and log write them to the log; fail, failWith and
 * reportInvalidArgument throw.
 */
public final class ErrorReporter {
    private static final String TAG = "ErrorReporter";

    private ErrorReporter() {
    }

    public static void report(String message) {
        Log.e(TAG, message);
    }

    public static void report() {
        // Without a message, the fixed text "Unexpected state" is logged.
        Log.e(TAG, "Unexpected state");
    }

    public static void log(String message) {
        Log.w(TAG, message);
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failWith(String message) {
        throw new IllegalStateException(message);
    }

    public static void reportInvalidArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
