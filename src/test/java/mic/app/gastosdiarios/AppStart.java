package mic.app.gastosdiarios;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import mic.app.gastosdiarios.activities.ActivityMain;
import mic.app.gastosdiarios.activities.ActivitySplash;
import unnamed.ExpenseUtils;

/** Starts the app as the launcher does and follows the screens it opens. */
public final class AppStart {

    private AppStart() {
    }

    /** A returning user (not the first open, no password): the splash opens the main screen. */
    public static ActivityMain startMain() {
        prefs().edit().putBoolean("first_open", false).commit();
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        return follow(splash, ActivityMain.class);
    }

    /** The app's preferences file {@code store_values}. */
    public static SharedPreferences prefs() {
        return new ExpenseUtils(RuntimeEnvironment.getApplication(), 24).getStorePreferences();
    }

    /** Runs the main looper until the condition holds (requests answer on other threads), at most 10 s. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    /** Builds and shows the activity that {@code from} started last, which must be of type {@code type}. */
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        if (next == null || !type.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getName() + " to start, got " + next);
        }
        T activity = Robolectric.buildActivity(type, next).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }
}
