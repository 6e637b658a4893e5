/*
 * Throws IllegalStateException when called from any thread other than the main one.
 */
package unnamed;

import android.os.Looper;

/** Checks the calling thread. */
public final class ThreadChecks {
    private ThreadChecks() {
    }

    public static void ensureMainThread() {
        // A thread without a Looper gets null here and so also fails.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }
    }
}
