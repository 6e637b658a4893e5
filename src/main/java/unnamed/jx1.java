package unnamed;

import android.util.Log;

/**
 * Reports a broken expectation without stopping.
 */
public final class jx1 {
    private jx1() {
    }

    public static void b(String message) {
        Log.e("Compose", message);
    }
}
