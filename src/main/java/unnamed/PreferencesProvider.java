package unnamed;

import android.content.SharedPreferences;

/**
 * Something that owns a preferences file.
 */
public interface PreferencesProvider {
    SharedPreferences getPreferences();
}
