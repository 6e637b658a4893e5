package unnamed;

import android.os.Bundle;

import java.util.HashMap;

/**
 * Results by key: the callbacks of started owners, raw results that arrived while no callback
 * was there, and results already parsed for a key.
 */
public class ActivityResultRegistry {
    public final HashMap keyToCallback = new HashMap();
    public final Bundle pendingResults = new Bundle();
    public final HashMap parsedPendingResults = new HashMap();

    /** Forgets the key: its callback and any result still waiting for it. */
    public final void unregister(String key) {
        keyToCallback.remove(key);
        if (parsedPendingResults.containsKey(key)) {
            parsedPendingResults.remove(key);
        }
        if (pendingResults.containsKey(key)) {
            pendingResults.remove(key);
        }
    }
}
