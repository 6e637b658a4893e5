/*
 * Reacts to preference changes on the main activity: licence keys clear its cached pro flag and
 * re-run the status check, the floating_button key updates that button's visibility, and all other
 * keys are ignored.
 */
package unnamed;

import android.content.SharedPreferences;

import mic.app.gastosdiarios.activities.ActivityMain;

/** Follows preference changes on the main screen: licence and theme changes refresh the drawer header. */
public final class PreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final ActivityMain activity;
    public final int kind;

    public PreferenceListener(ActivityMain activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        // A null key carries no name to match against, so nothing is done.
        if (key == null) {
            return;
        }
        // startsWith also matches any key beginning with "license", such as "license_token".
        if (key.equals("is_pro") || key.equals("daily_expenses_license") || key.startsWith("license")) {
            activity.lastIsPro = null;
            activity.updateProStatus();
        } else if (key.equals("floating_button")) {
            activity.updateFloatingButtonVisibility();
        }
    }
}
