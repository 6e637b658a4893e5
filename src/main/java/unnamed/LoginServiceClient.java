package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import mic.app.gastosdiarios.activities.ActivityDailyExpenses4Login;

/**
 * The login screen's link to the successor app's backend: its address, the context the requests
 * run in and the preferences where the session token is kept.
 */
public final class LoginServiceClient {
    public static final String BASE_URL = "https://backend.example/daily-expenses-4/";

    public final Context context;
    public final SharedPreferences prefs;

    public LoginServiceClient(ActivityDailyExpenses4Login activity) {
        this.context = activity;
        this.prefs = new ExpenseUtils(activity, 24).getStorePreferences();
    }
}
