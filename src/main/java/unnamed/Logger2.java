package unnamed;

import android.util.Log;

/**
 * Reports broken expectations of the layout runtime: error and log only log them, fail throws.
 */
public final class Logger2 {
    private Logger2() {
    }

    public static void error(String message) {
        Log.e("Compose", message);
    }

    public static void log(String message) {
        Log.w("Compose", message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
