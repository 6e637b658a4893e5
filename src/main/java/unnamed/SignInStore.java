/*
 * Keeps one process-wide copy of the sign-in preferences. load copies their string entries into a
 * map, and getString reads from that copy, not from the preferences. Both take the same lock, so a
 * reader never sees a half-filled map.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The saved Google sign-in (the default account and the options it signed in with), kept in
 * the sign-in preferences; load reads them into memory.
 */
public final class SignInStore {
    private static SignInStore instance;
    public final ReentrantLock lock = new ReentrantLock();
    public final SharedPreferences prefs;
    private final Map<String, String> values = new HashMap<>();

    private SignInStore(Context context) {
        this.prefs = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }

    public static synchronized SignInStore getInstance(Context context) {
        if (instance == null) {
            // The application context is stored, so the singleton does not hold the first caller's
            // context.
            instance = new SignInStore(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * For example, buildKey("a", "b") gives "a:b".
     */
    public static String buildKey(String prefix, String id) {
        return prefix + ":" + id;
    }

    public void load() {
        lock.lock();
        try {
            // Clearing first drops keys that were removed from the preferences since the last
            // load.
            values.clear();
            for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
                // Entries that are not strings are skipped.
                if (entry.getValue() instanceof String) {
                    values.put(entry.getKey(), (String) entry.getValue());
                }
            }
        } finally {
            lock.unlock();
        }
    }

    /**
     * Returns null before the first load and for absent keys.
     */
    public String getString(String key) {
        lock.lock();
        try {
            return values.get(key);
        } finally {
            lock.unlock();
        }
    }
}
