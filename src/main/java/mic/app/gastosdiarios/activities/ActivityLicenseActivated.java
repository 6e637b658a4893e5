/*
 * Shows the screen after license activation, with the email from the "license_email" extra. Status
 * bar and navigation bar icons are switched to dark by a helper chosen from the SDK level.
 * openMain clears two first-run preferences and starts ActivityMain as a fresh task. The launched
 * flag makes openMain act only once.
 */
package mic.app.gastosdiarios.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import mic.app.gastosdiarios.R;

import unnamed.BaseActivity;
import unnamed.ClickDispatcher;
import unnamed.DispatchRunnable;
import unnamed.EdgeToEdgeHelper;
import unnamed.MultiPurposeDelegate;
import unnamed.StatusBarHelperApi26;
import unnamed.StatusBarHelperApi30;
import unnamed.StatusBarHelperApi35;
import unnamed.StatusBarHelperLegacy;
import unnamed.WindowInsetsHelper;

public class ActivityLicenseActivated extends BaseActivity {
    /** No flags: callers read it as the default of an intent flag set. */
    public static final int ZERO_VALUE = 0;
    /**
     * Set by the first openMain call so that later calls return at once.
     */
    public boolean launched;

    @Override
    public final void onCreate(Bundle savedInstanceBundle) {
        super.onCreate(savedInstanceBundle);
        setContentView(R.layout.activity_license_activated);

        // Use dark icons on the status bar
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        MultiPurposeDelegate delegate = new MultiPurposeDelegate(decorView);
        // Picks the helper by API level: 35 and up, 30 to 34, 26 to 29, or legacy below 26; for
        // example SDK 31 uses StatusBarHelperApi30.
        int sdk = Build.VERSION.SDK_INT;
        (sdk >= 35 ? new StatusBarHelperApi35(window, delegate)
                : sdk >= 30 ? new StatusBarHelperApi30(window, delegate)
                : sdk >= 26 ? new StatusBarHelperApi26(window, delegate)
                : new StatusBarHelperLegacy(window, delegate)).setLightStatusBars(true);

        // Use dark icons on the navigation bar
        Window navigationWindow = getWindow();
        View navigationDecorView = getWindow().getDecorView();
        MultiPurposeDelegate navigationDelegate = new MultiPurposeDelegate(navigationDecorView);
        // Same level choice as for the status bar, but here it is applied to the navigation bar
        // icons.
        int navigationSdk = Build.VERSION.SDK_INT;
        (navigationSdk >= 35 ? new StatusBarHelperApi35(navigationWindow, navigationDelegate)
                : navigationSdk >= 30 ? new StatusBarHelperApi30(navigationWindow, navigationDelegate)
                : navigationSdk >= 26 ? new StatusBarHelperApi26(navigationWindow, navigationDelegate)
                : new StatusBarHelperLegacy(navigationWindow, navigationDelegate)).setLightNavigationBars(true);

        WindowInsetsHelper.safeApplyBottomInsets(findViewById(R.id.licenseActivatedRoot));

        String email = getIntent().getStringExtra("license_email");
        TextView textEmail = findViewById(R.id.textEmail);
        // A missing extra shows an empty line rather than the text "null".
        textEmail.setText(email != null ? email : "");

        findViewById(R.id.buttonStart).setOnClickListener(new ClickDispatcher(this, 4));

        EdgeToEdgeHelper.setup(this, new DispatchRunnable(this, 10));
    }

    public final void openMain() {
        // Guards against a second call, for example a double tap, starting ActivityMain twice.
        if (launched) return;
        launched = true;
        // apply() writes the preferences in the background; both flags become false before the
        // main screen starts.
        getSharedPreferences("store_values", Context.MODE_PRIVATE)
                .edit()
                .putBoolean("first_open", false)
                .putBoolean("tour_add_expense", false)
                .apply();
        Intent intent = new Intent(this, ActivityMain.class);
        // CLEAR_TASK with NEW_TASK empties the back stack, so Back from ActivityMain cannot return
        // to this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }
}
