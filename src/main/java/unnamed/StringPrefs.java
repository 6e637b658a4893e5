/*
 * Stores one string under a key in the given SharedPreferences and commits it asynchronously with
 * apply.
 */
package unnamed;

import android.content.SharedPreferences;

/**
 * Writes a string preference.
 */
public final class StringPrefs {
    private StringPrefs() {
    }

    public static void putPreference(SharedPreferences preferences, String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
