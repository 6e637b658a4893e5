/*
 * Wraps one long entry of a SharedPreferences store with a read cache: the first getValue() loads
 * it, falling back to defaultValue, and setValue() writes through and updates the cache.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Objects;

public final class LongPreference {

    public final PreferenceStore prefs;
    public final String key;
    public final long defaultValue;
    public long value;
    public boolean loaded;

    public LongPreference(PreferenceStore prefs, String key, long defaultValue) {
        this.prefs = Objects.requireNonNull(prefs);
        KeyCodeConverter.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final long getValue() {
        if (!this.loaded) {
            this.loaded = true;
            this.value = this.prefs.getPreferences().getLong(this.key, this.defaultValue);
        }
        return this.value;
    }

    public final void setValue(long value) {
        SharedPreferences.Editor edit = this.prefs.getPreferences().edit();
        edit.putLong(this.key, value);
        // apply() updates the in-memory preferences at once and persists in the background, so no
        // success result is reported.
        edit.apply();
        this.value = value;
    }

}
