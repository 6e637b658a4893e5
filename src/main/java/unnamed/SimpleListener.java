package unnamed;

import android.util.Log;

/**
 * Listener of a Firebase app's lifecycle (kind 21: sessions); told when the app is deleted.
 */
public final class SimpleListener {
    public final int kind;

    public SimpleListener(int kind) {
        this.kind = kind;
    }

    public void onDeleted(String name, Object options) {
        Log.w("FirebaseSessions", "FirebaseApp instance deleted. Sessions library will stop collecting data.");
    }
}
