/*
 * Routes the user on launch. It installs a splash-screen helper chosen by API level and checks
 * that the app logo drawable loads, sending the user to an error screen if not. It then reads
 * stored preferences to open the welcome screen on first use, the password screen when a password
 * is enabled, or the main screen otherwise. Each branch starts its target with
 * FLAG_ACTIVITY_CLEAR_TOP and finishes this activity.
 */
package mic.app.gastosdiarios.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import mic.app.gastosdiarios.R;
import unnamed.BaseActivity;
import unnamed.ComponentRegistry;
import unnamed.KeepOnScreenCondition;
import unnamed.ExpenseUtils;
import unnamed.ComponentRegistryApi31;
import unnamed.ObjectUtils;

public final class ActivitySplash extends BaseActivity {

    /**
     * Starts true and is cleared only at the end of a normal routing pass; on the missing-resource
     * path the early return leaves it true.
     */
    public boolean launching = true;
    public SharedPreferences preferences;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Log.i("ACTIVITY_SPLASH", "onCreate()");

        // Below API 31 the base registry is used; from API 31 on, the Api31 subclass.
        ComponentRegistry navHelper = Build.VERSION.SDK_INT < Build.VERSION_CODES.S ?
                new ComponentRegistry(this) :
                new ComponentRegistryApi31(this);
        navHelper.install();

        super.onCreate(savedInstanceState);
        navHelper.setKeepOnScreenCondition(new KeepOnScreenCondition(this, 4));

        // Verificar que un recurso necesario esté disponible
        try {
            getDrawable(R.drawable.logo_app);
        } catch (Resources.NotFoundException e) {
            // Si algún recurso crítico está mal, mostrar pantalla de error
            Log.e("ERROR", "error: " + e.getMessage());
            Log.i("ACTIVITY_SPLASH", "startActivityAppCorrupted()");
            Intent activityAppCorrupted = new Intent(ActivitySplash.this, ActivityAppCorrupted.class);
            activityAppCorrupted.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(activityAppCorrupted);
            finish();
            return;
        }

        preferences = new ExpenseUtils(this, 24).getStorePreferences();
        boolean isPasswordEnabled = preferences.getBoolean("password_enabled", false);

        boolean isFirstOpen;
        if (preferences != null) {
            isFirstOpen = preferences.getBoolean("first_open", true);
        } else {
            ObjectUtils.throwUninitialized("preferences");
            throw null;
        }

        // Both keys fall back when unset: first_open to true, so a fresh install reaches the
        // welcome screen whatever the password flag says, and password_enabled to false, so after
        // first use the main screen opens unless a password was turned on.
        if (isFirstOpen) {
            Log.i("ACTIVITY_SPLASH", "startActivityWelcome()");
            Intent activityWelcome = new Intent(ActivitySplash.this, ActivityWelcome.class);
            activityWelcome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(activityWelcome);
            finish();
        } else {
            if (isPasswordEnabled) {
                Log.i("ACTIVITY_SPLASH", "startActivityPassword()");
                Intent activityPassword = new Intent(this, ActivityPassword.class);
                activityPassword.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(activityPassword);
                finish();
            } else {
                Log.i("ACTIVITY_SPLASH", "startActivityMain()");
                Intent activityMain = new Intent(this, ActivityMain.class);
                activityMain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(activityMain);
                finish();
            }
        }

        launching = false;
    }
}
