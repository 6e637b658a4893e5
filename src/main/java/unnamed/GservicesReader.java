/*
 * Looks up one key in the Google services settings provider and memoizes the answer in a static
 * map shared by every reader, which GservicesObserver empties on any change. Unless bypassCache is
 * set, a read is served from the map first, and a query result is always stored.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;

import java.util.HashMap;

/** Reads one Google services setting, cached until the provider reports a change. */
public final class GservicesReader {
    /**
     * Guarded by its own monitor. A null answer is stored as well, so a missing setting is not
     * queried again.
     */
    private static final HashMap<String, String> cache = new HashMap<>();

    public final int kind;
    public final ExpenseUtils loader;
    public final String key;
    public final boolean bypassCache;

    public GservicesReader(int kind, ExpenseUtils loader, String key, boolean bypassCache) {
        this.kind = kind;
        this.loader = loader;
        this.key = key;
        this.bypassCache = bypassCache;
    }

    static void clearCache() {
        synchronized (cache) {
            cache.clear();
        }
    }

    public Object readValue() {
        if (!bypassCache) {
            synchronized (cache) {
                if (cache.containsKey(key)) {
                    return cache.get(key);
                }
            }
        }
        String value = null;
        // loader.primary must be a Context. The key goes in as the selection argument, and column
        // 1 of the first row holds the value.
        Cursor cursor = ((Context) loader.primary).getContentResolver().query(GservicesContract.CONTENT_URI, null, null, new String[]{key}, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    value = cursor.getString(1);
                }
            } finally {
                cursor.close();
            }
        }
        synchronized (cache) {
            cache.put(key, value);
        }
        return value;
    }
}
