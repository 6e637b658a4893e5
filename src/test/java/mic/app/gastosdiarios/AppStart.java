package mic.app.gastosdiarios;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import ads_mobile_sdk.xb3;

import mic.app.gastosdiarios.activities.ActivityMain;
import mic.app.gastosdiarios.activities.ActivitySplash;
import mic.app.gastosdiarios.dropbox.ActivityDropboxAuth;
import unnamed.ExpenseUtils;
import unnamed.SettingsFragment;
import unnamed.SettingsItem;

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

    /** Runs the main looper until the condition holds (requests answer on other threads), at most 20 s. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    /** Makes the ads stand-in fill, then watches the rewarded offer's ad to its end. */
    public static void watchRewardedAd(Dialog offer) throws InterruptedException {
        xb3.fillForTests = true;
        View watch = offer.findViewById(R.id.buttonWatchRewarded);
        watch.performClick();
        waitFor(watch::isEnabled);
        watch.performClick();
        ShadowLooper.idleMainLooper();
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

    /** Opens settings from the drawer and taps the row with the given action code. */
    public static void tapSetting(ActivityMain main, int action) {
        main.selectDrawerItem(14);
        ShadowLooper.idleMainLooper();
        SettingsFragment settings = (SettingsFragment) main.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = settings.rootView.findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 6000);
        for (int i = 0; i < settings.menuAdapter.items.size(); i++) {
            if (((SettingsItem) settings.menuAdapter.items.get(i)).action == action) {
                list.findViewHolderForAdapterPosition(i).itemView.performClick();
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no settings row " + action);
    }

    /**
     * The Dropbox sign-in that {@code opener} started: the app's sign-in screen opens the Dropbox
     * SDK's, the user comes back from it (with the setting, the sign-in stand-in hands over its
     * credential) and closes the screen.
     */
    public static void signInToDropbox(Activity opener) {
        Intent next = Shadows.shadowOf(opener).getNextStartedActivity();
        assertEquals(ActivityDropboxAuth.class.getName(), next.getComponent().getClassName());
        ActivityController<ActivityDropboxAuth> auth = Robolectric.buildActivity(ActivityDropboxAuth.class, next).setup();
        assertEquals("com.dropbox.core.android.AuthActivity",
                Shadows.shadowOf(auth.get()).getNextStartedActivity().getComponent().getClassName());
        auth.pause().resume();
        auth.get().findViewById(R.id.buttonClose).performClick();
        ShadowLooper.idleMainLooper();
    }
}
