/*
 * Routes clicks on the migration screen by code: back, the successor app's store page, the sign-in
 * screen, or launching the successor app. Store pages open through the market scheme first and
 * fall back to the web store when no app handles that scheme.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.activities.ActivityDailyExpenses4;
import mic.app.gastosdiarios.activities.ActivityDailyExpenses4Login;

/**
 * The moving-to-Daily-Expenses-4 screen: 0 goes back; step 1 opens the new app's store page,
 * steps 2 and 3 the sign-in screen that moves the records, step 4 opens the new app (or its store
 * page when it is not installed).
 */
public final class DailyExpensesClickListener implements View.OnClickListener {
    public static final String SUCCESSOR_PACKAGE = "com.encodemx.gastosdiarios4";

    public final ActivityDailyExpenses4 activity;
    public final int code;

    public DailyExpensesClickListener(ActivityDailyExpenses4 activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        switch (code) {
            case 0:
                // Runs the DispatchRunnable with code 6 at once on the click thread instead of
                // posting it.
                new DispatchRunnable(activity, 6).run();
                return;
            case 1:
                openStorePage();
                return;
            case 2:
            case 3:
                activity.startActivity(new Intent(activity, ActivityDailyExpenses4Login.class));
                activity.overridePendingTransition(R.anim.left_in, R.anim.left_out);
                return;
            default: {
                // getLaunchIntentForPackage returns null when the package is not installed or has
                // no launcher activity, and in that case the user is sent to the store page.
                Intent launch = activity.getPackageManager().getLaunchIntentForPackage(SUCCESSOR_PACKAGE);
                if (launch != null) {
                    activity.startActivity(launch);
                } else {
                    openStorePage();
                }
            }
        }
    }

    private void openStorePage() {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + SUCCESSOR_PACKAGE)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + SUCCESSOR_PACKAGE)));
        }
    }
}
