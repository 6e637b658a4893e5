package unnamed;

import android.util.Log;

/**
 * Notes the calls a client cannot serve.
 */
public final class Diagnostics {
    private Diagnostics() {
    }

    public static void logFallback() {
        Log.w("Diagnostics", "Unsupported request method; no request was made.");
    }
}
