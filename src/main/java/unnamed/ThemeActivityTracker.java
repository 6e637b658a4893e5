package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

/**
 * Ends a theme earned with a rewarded ad once its week is over: the default theme is saved and the
 * activity recreated. Pro users and themes chosen otherwise are left alone.
 */
public final class ThemeActivityTracker {
    public final Activity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ThemeActivityTracker(Activity activity) {
        this.activity = activity;
    }

    public void scheduleThemeExpiry() {
        handler.removeCallbacksAndMessages(null);
        if (new ContextHelper((Context) activity).isProVersion()) {
            return;
        }
        SharedPreferences prefs = activity.getSharedPreferences("store_values", Context.MODE_PRIVATE);
        String rewarded = prefs.getString("rewarded_theme_selected", "");
        if (rewarded.isEmpty() || !rewarded.equals(prefs.getString("color_app", ThemeHelper.defaultStyle))) {
            return;
        }
        long remaining = prefs.getLong("rewarded_theme_until", 0L) - System.currentTimeMillis();
        if (remaining > 0) {
            handler.postDelayed(new DispatchRunnable2(this, 14), remaining);
            return;
        }
        prefs.edit().putString("color_app", ThemeHelper.defaultStyle).remove("rewarded_theme_selected").remove("rewarded_theme_until").apply();
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.recreate();
        }
    }
}
