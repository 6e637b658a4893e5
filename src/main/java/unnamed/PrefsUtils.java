/*
 * One-line writes of a boolean or a string preference; each opens its own editor and applies it
 * asynchronously.
 */
package unnamed;

import android.content.SharedPreferences;

/** Small preference writes. */
public final class PrefsUtils {
    private PrefsUtils() {
    }

    public static void putBoolean(SharedPreferences preferences, String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public static void putString(SharedPreferences preferences, String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
