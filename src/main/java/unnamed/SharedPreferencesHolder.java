package unnamed;

import android.content.SharedPreferences;

/**
 * The preferences the rewarded grants are kept in.
 */
public final class SharedPreferencesHolder {
    public final Object prefs;
    public final int kind;

    public SharedPreferencesHolder(SharedPreferences prefs, int kind) {
        this.prefs = prefs;
        this.kind = kind;
    }
}
