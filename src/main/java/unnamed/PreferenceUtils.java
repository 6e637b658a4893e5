/*
 * Writes one string preference with apply, so the caller does not wait for the disk write.
 */
package unnamed;

import android.content.SharedPreferences;

/** Writes preferences. */
public final class PreferenceUtils {
    private PreferenceUtils() {
    }

    public static void putString(SharedPreferences preferences, String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
