package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;

/** Logs analytics events; putString is the shared preference write used beside it. */
public interface AnalyticsLogger {
    void logLaunchEvent(Bundle params);

    static void putString(SharedPreferences preferences, String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
