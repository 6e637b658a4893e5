/*
 * Gathers static throw helpers that never return, each wrapping its message in a fixed exception
 * type. It also has two logging helpers and an instance that carries an int kind and logs backup
 * inserts.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Type;

/**
 * Shared throw helpers of the compiled code (each throws the exception its name says; the log*
 * ones only log), and a small callback object with an int kind.
 */
public final class Errors {
    private static final String TAG = "Errors";

    public final int kind;

    public Errors(int kind) {
        this.kind = kind;
    }

    /** Called when the server stored a backup record: logs its id and whether it succeeded. */
    public void onBackupInserted(String backupId, boolean success) {
        // Logs at info level under the BACKUP_MANAGER tag; a null id is printed as "null".
        Log.i("BACKUP_MANAGER", "insert(): id_backup=" + backupId + " success=" + success);
    }

    public static void assertionFailed(String message) {
        throw new AssertionError(message);
    }

    /**
     * error, illegalArgument, invalidArgument, reject, report and reportWarning all throw
     * IllegalArgumentException with the message unchanged.
     */
    public static void error(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * fail, illegalState, invalidState, raise, reportError and warn all throw
     * IllegalStateException with the message unchanged.
     */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void invalidArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void invalidState(String message) {
        throw new IllegalStateException(message);
    }

    public static void raise(String message) {
        throw new IllegalStateException(message);
    }

    public static void raiseWithValue(Type type, String message) {
        // The type is appended after the message: "bad type: " with String gives "bad type: class
        // java.lang.String".
        throw new IllegalArgumentException(message + type);
    }

    public static void reject(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void report(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void report(String message, Class type, Exception cause) {
        // Appends the class the same way and keeps the cause, as a plain RuntimeException.
        throw new RuntimeException(message + type, cause);
    }

    public static void reportError(String message) {
        throw new IllegalStateException(message);
    }

    public static void reportWarning(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reportException(Exception cause) {
        // Wraps the cause, so the message is the cause's toString.
        throw new IllegalStateException(cause);
    }

    public static void propagate(IOException cause) {
        throw new UncheckedIOException(cause);
    }

    public static void warn(String message) {
        throw new IllegalStateException(message);
    }

    public static void log(String message) {
        Log.w(TAG, message);
    }

    public static void logError(String message, String detail, Exception cause) {
        // detail is appended straight after message, with no separator, and logged at error level
        // with the cause.
        Log.e(TAG, message + detail, cause);
    }
}
