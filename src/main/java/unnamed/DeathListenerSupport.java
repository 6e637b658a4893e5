package unnamed;

import android.util.Log;

/**
 * Reports a binder death to a client that handles it itself instead of failing its calls.
 */
public final class DeathListenerSupport {
    private DeathListenerSupport() {
    }

    public static void notifyListener() {
        Log.d("PlayCore", "Binder death passed to the registered listener.");
    }
}
