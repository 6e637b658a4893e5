package unnamed;

import android.util.Log;

/**
 * Reports a broken expectation without stopping.
 */
public final class ComposeErrorLogger {
    private ComposeErrorLogger() {
    }

    public static void b(String message) {
        Log.e("Compose", message);
    }
}
