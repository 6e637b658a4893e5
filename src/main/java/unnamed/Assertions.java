package unnamed;

import android.util.Log;

import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;

/**
 * Throw helpers shared by the compiled library code (each throws what its name says), and a
 * schedule callback with an int kind that logs a failed hand-off.
 */
public final class Assertions {
    private static final String TAG = "Assertions";

    public final int kind;

    public Assertions(int kind) {
        this.kind = kind;
    }

    /** Told the outcome of a scheduled send: a failure is logged, success needs nothing. */
    public void onSchedule(Exception error) {
        if (error != null) {
            Log.e(TAG, "Failed to send event", error);
        }
    }

    /** An operation the receiver does not support. */
    public static void check() {
        throw new UnsupportedOperationException();
    }

    public static void check(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    public static void fail() {
        throw new UnsupportedOperationException();
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void failWith(String message, Exception cause) {
        throw new RuntimeException(message, cause);
    }

    public static void reportError(String message, Exception cause) {
        throw new RuntimeException(message, cause);
    }

    public static void failNull(String message) {
        throw new NullPointerException(message);
    }

    public static void reportNull(String message) {
        throw new NullPointerException(message);
    }

    public static void failNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    /** The iterators call this past their last element, so it throws NoSuchElementException. */
    public static void unreachable() {
        throw new NoSuchElementException();
    }

    public static void unexpectedBranch() {
        throw new IllegalStateException("unreachable");
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void logError(Exception error) {
        Log.w(TAG, "Reflective call failed", error);
    }
}
