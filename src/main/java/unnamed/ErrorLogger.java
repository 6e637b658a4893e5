package unnamed;

import android.util.Log;

import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;

/**
 * Throw helpers of the compiled code; each throws what its name says (report only logs).
 */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void error(String message) {
        throw new NullPointerException(message);
    }

    public static void nullPointer(String message) {
        throw new NullPointerException(message);
    }

    /** Called by iterators past their last element. */
    public static void fail() {
        throw new NoSuchElementException();
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    public static void reportUnreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    /** An element of a type that no class in the program implements. */
    public static void unexpectedElement() {
        throw new ClassCastException();
    }

    /** Only logs: the caller goes on with its own fallback. */
    public static void report(String message) {
        Log.w("ErrorLogger", message);
    }
}
