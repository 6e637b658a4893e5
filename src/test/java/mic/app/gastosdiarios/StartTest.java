package mic.app.gastosdiarios;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import example.backend.LocalBackend;
import mic.app.gastosdiarios.activities.ActivityMain;
import mic.app.gastosdiarios.activities.ActivitySplash;
import mic.app.gastosdiarios.activities.ActivityWelcome;

/**
 * The app's start: the splash routes a first open to the welcome screen and a later one to the
 * main screen, which opens the Home dashboard. This is the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstOpenGoesToWelcome() {
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        AppStart.follow(splash, ActivityWelcome.class);
    }

    @Test
    public void laterOpenGoesToMainAndHome() {
        ActivityMain main = AppStart.startMain();
        assertEquals("HomeFragment", main.getSupportFragmentManager().getFragments().get(0).getClass().getSimpleName());
    }

    /** The main screen looks up the user's country once, through the IP-location service. */
    @Test
    public void mainLooksUpTheCountry() throws Exception {
        LocalBackend backend = LocalBackend.start();
        try {
            AppStart.startMain();
            AppStart.waitFor(() -> !AppStart.prefs().getString("user_country_code", "").isEmpty());
            assertEquals(Locale.getDefault().getISO3Country(), AppStart.prefs().getString("user_country_code", ""));
        } finally {
            backend.stop();
        }
    }
}
