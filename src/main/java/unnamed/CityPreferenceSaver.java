/*
 * Stores the city and country code from a location result in the main activity's shared
 * preferences, ignoring the boolean argument.
 */
package unnamed;

import android.content.SharedPreferences;

import mic.app.gastosdiarios.activities.ActivityMain;

public final class CityPreferenceSaver implements LocationResultListener {
    public final ActivityMain activity;

    public CityPreferenceSaver(ActivityMain mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onResult(String city, String countryCode, boolean flag) {
        SharedPreferences.Editor editor = activity.preferences.edit();
        editor.putString("user_city", city);
        editor.putString("user_country_code", countryCode);
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        editor.apply();
    }
}
