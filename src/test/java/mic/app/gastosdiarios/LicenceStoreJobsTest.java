/*
 * Robolectric tests that drive the app as a user without a licence through licence purchase and
 * restore, the separate licence app, the icon store, the in-app update check, home-screen widgets,
 * screen tracking, first-start tours and a server licence lookup. Each test starts the main screen
 * with AppStart.startMain and reaches later screens through AppStart.follow, then asserts on
 * views, shadowed intents, dialogs, toasts and logs. Setup and outcomes pass through the shared
 * preferences from AppStart.prefs. The private helpers drain the main looper, fake an installed
 * licence app, find settings rows and send taps, so posted UI work has finished before each
 * assertion.
 */
package mic.app.gastosdiarios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import example.backend.LocalBackend;
import mic.app.gastosdiarios.activities.ActivityLicensePurchase;
import mic.app.gastosdiarios.activities.ActivityLicenseRegister;
import mic.app.gastosdiarios.activities.ActivityMain;
import mic.app.gastosdiarios.activities.ActivitySplash;
import mic.app.gastosdiarios.activities.ActivityStore;
import mic.app.gastosdiarios.activities.updates.ActivityUpdate;
import mic.app.gastosdiarios.widgets.WidgetProviderBigBlack;
import mic.app.gastosdiarios.widgets.WidgetProviderBigWhite;
import mic.app.gastosdiarios.widgets.WidgetProviderMediumBlack;
import mic.app.gastosdiarios.widgets.WidgetProviderMediumWhite;
import mic.app.gastosdiarios.widgets.WidgetProviderSmallBlack;
import mic.app.gastosdiarios.widgets.WidgetProviderSmallWhite;
import unnamed.ContextHelper;
import unnamed.DatabaseHelper;
import unnamed.ExpenseUtils;
import unnamed.TourPresenter;

/**
 * Licence, store, updates, widgets, analytics and tours as a free user
 * meets them, under the licence rules.
 */
@RunWith(RobolectricTestRunner.class)
public class LicenceStoreJobsTest {

    /**
     * Builds a fresh ContextHelper on the application context at each call, so the answer reflects
     * preferences written earlier in the same test.
     */
    private static boolean isPro() {
        return new ContextHelper((Context) RuntimeEnvironment.getApplication()).isProVersion();
    }

    /**
     * Runs every task queued on the main looper, so clicks, dialog results and other posted UI
     * work take effect before the next assertion reads the views.
     */
    private static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** The old licence app, in this version. */
    private static void installLicenceApp(String versionName) {
        // Registers the package with the shadow package manager so the app finds it installed
        // under this versionName. With 1.6.28 the home banner leads to the register screen; with
        // 1.6.25 start-up shows an update dialog instead.
        PackageInfo licenceApp = new PackageInfo();
        licenceApp.packageName = "mic.app.gastosdiarios_licencia";
        licenceApp.versionName = versionName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(licenceApp);
    }

    /** The settings row showing this title, scrolled into view. */
    private static View settingsRow(ActivityMain main, int titleRes) {
        RecyclerView list = main.findViewById(R.id.recyclerView);
        String title = main.getString(titleRes);
        // A RecyclerView only holds child views for the rows on screen, so each position is
        // scrolled to and the list is measured and laid out at 480x800 by hand, since nothing
        // draws it in the test. The children are then searched; the first whose title matches
        // wins. If no position yields the row, the AssertionError below fails the test.
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            list.measure(0, 0);
            list.layout(0, 0, 480, 800);
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                // contentEquals compares the String with whatever CharSequence getText returns,
                // which need not be a String.
                if (title.contentEquals(((TextView) row.findViewById(R.id.textTitle)).getText())) {
                    return row;
                }
            }
        }
        throw new AssertionError("no settings row " + title);
    }

    @Test
    public void licencePurchaseFromSettingsShowsRetryAndNeverGrantsPro() {
        ActivityMain main = AppStart.startMain();
        main.selectDrawerItem(14);
        idle();
        settingsRow(main, R.string.settings_license).performClick();
        ActivityLicensePurchase purchase = AppStart.follow(main, ActivityLicensePurchase.class);
        idle();

        // With no billing connection the retry button stays shown and the purchase button stays
        // disabled, and a click on retry does not change that.
        Button retry = purchase.findViewById(R.id.buttonRetryPurchase);
        assertEquals(View.VISIBLE, retry.getVisibility());
        assertFalse(purchase.findViewById(R.id.buttonPurchase).isEnabled());
        retry.performClick();
        idle();
        assertEquals(View.VISIBLE, retry.getVisibility());

        // Restore: the account dialog asks for the account first; once there is one, the
        // owned-purchases query that billing cannot answer.
        TextView status = purchase.findViewById(R.id.textPurchaseStatus);
        purchase.findViewById(R.id.buttonGoogle).performClick();
        // No backup_email is stored yet, so confirming the dialog only sets the account-required
        // status.
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonOk).performClick();
        assertEquals(purchase.getString(R.string.pro_recovery_account_required), status.getText().toString());
        // commit writes synchronously, so the next click already sees the stored account.
        AppStart.prefs().edit().putString("backup_email", "user@example.com").commit();
        purchase.findViewById(R.id.buttonGoogle).performClick();
        Dialog account = ShadowDialog.getLatestDialog();
        assertEquals(purchase.getString(R.string.pro_restore_account_title),
                ((TextView) account.findViewById(R.id.titleDialog)).getText().toString());
        account.findViewById(R.id.buttonOk).performClick();
        idle();
        assertEquals(purchase.getString(R.string.pro_billing_unavailable),
                ((TextView) purchase.findViewById(R.id.textPurchaseStatus)).getText().toString());
        // The failed restore must leave the user free and store no order_id; the empty-string
        // default makes a missing key pass.
        assertFalse(isPro());
        assertEquals("", AppStart.prefs().getString("order_id", ""));
    }

    @Test
    public void licenceRegisterFromHomeBannerOpensTheLicenceApp() {
        installLicenceApp("1.6.28");
        ActivityMain main = AppStart.startMain();
        View banner = main.findViewById(R.id.layoutMyBanner);
        // The banner shows here because a licence app with this version is installed, and its
        // click opens the register screen.
        assertEquals(View.VISIBLE, banner.getVisibility());
        banner.performClick();
        ActivityLicenseRegister register = AppStart.follow(main, ActivityLicenseRegister.class);
        register.findViewById(R.id.buttonOpenLicense).performClick();
        Intent open = shadowOf(register).getNextStartedActivity();
        // The button starts an activity by action name in the licence app's package, and the
        // bundle extra passes app_version "3".
        assertEquals("mic.app.gastosdiarios_licencia.ActivityRegister", open.getAction());
        assertEquals("3", open.getBundleExtra("bundle").getString("app_version"));
    }

    @Test
    public void iconStoreFromDrawerListsThePacksUnpaid() {
        ActivityMain main = AppStart.startMain();
        main.selectDrawerItem(12);
        ActivityStore store = AppStart.follow(main, ActivityStore.class);
        idle();
        RecyclerView list = store.findViewById(R.id.recyclerView);
        // Only rows laid out as children are checked, but there must be more than one pack in the
        // adapter.
        assertTrue(list.getAdapter().getItemCount() > 1);
        String owned = store.getString(R.string.icon_pack_owned);
        int ownedRows = 0;
        View notOwned = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (owned.contentEquals(((TextView) row.findViewById(R.id.textPrice)).getText())) {
                ownedRows++;
            } else {
                notOwned = row;
            }
            // Every checked row has its price spinner hidden, and none carries the owned label.
            assertEquals(View.GONE, row.findViewById(R.id.progressPrice).getVisibility());
        }
        assertEquals(0, ownedRows);
        // Without billing there is no product to buy.
        notOwned.performClick();
        assertEquals(store.getString(R.string.message_error_try_again), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void updateCheckRunsOnResumeAndTheUpdateScreenShowsItsState() {
        ActivityMain main = AppStart.startMain();
        idle();
        // Play's update service is absent: the check fails and is asked again on the next resume.
        assertTrue(main.updateManager.resumed);
        assertFalse(main.updateManager.updateChecked);
        assertFalse(main.updateManager.viewModel.updateLaunched);

        // The install screen (opened by the launcher for a downloaded update) shows the failed check.
        ActivityUpdate update = Robolectric.buildActivity(ActivityUpdate.class).setup().get();
        idle();
        assertEquals(update.getString(R.string.update_error_title), ((TextView) update.findViewById(R.id.textTitle)).getText().toString());
        assertEquals(update.getString(R.string.update_retry), ((Button) update.findViewById(R.id.buttonInstall)).getText().toString());
        update.findViewById(R.id.buttonClose).performClick();
        assertTrue(update.isFinishing());
    }

    @Test
    public void widgetsShowTheSavedMovementAndOpenTheSplash() {
        ActivityMain main = AppStart.startMain();
        DatabaseHelper db = new DatabaseHelper(main);
        String account = db.getSelectedAccount();
        String today = ExpenseUtils.todayDate();
        // The "-" row is an expense of 25.5 and the "+" row an income of 100; saving updates the
        // widget preferences read back below.
        assertTrue(db.saveMovement(0, account, "food", "25.5", "-", "", today, "10:00 am", "", "", true, false));
        assertTrue(db.saveMovement(0, account, "salary", "100", "+", "", today, "10:00 am", "", "", true, false));
        assertEquals(100.0, Double.parseDouble(AppStart.prefs().getString("widget_income", "")), 0.001);
        assertEquals(25.5, Double.parseDouble(AppStart.prefs().getString("widget_expense", "")), 0.001);
        // Previous balance 0 plus 100 income minus 25.5 expense gives 74.5, the figure every
        // widget must show.
        assertEquals(0.0, Double.parseDouble(AppStart.prefs().getString("widget_balance_previous", "")), 0.001);

        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(main));
        // providers and layouts are parallel arrays: entry i of each belongs to the same widget
        // size and colour.
        Class<?>[] providers = {WidgetProviderSmallBlack.class, WidgetProviderSmallWhite.class, WidgetProviderMediumBlack.class,
                WidgetProviderMediumWhite.class, WidgetProviderBigBlack.class, WidgetProviderBigWhite.class};
        int[] layouts = {R.layout.widget_balance_small_black, R.layout.widget_balance_small_white, R.layout.widget_balance_medium_black,
                R.layout.widget_balance_medium_white, R.layout.widget_balance_big_black, R.layout.widget_balance_big_white};
        for (int i = 0; i < providers.length; i++) {
            @SuppressWarnings("unchecked")
            View widget = widgets.getViewFor(widgets.createWidget((Class<? extends AppWidgetProvider>) providers[i], layouts[i]));
            String balance = ((TextView) widget.findViewById(R.id.textBalance)).getText().toString();
            assertTrue(providers[i].getSimpleName() + ": " + balance, balance.contains("74.5"));
            widget.findViewById(R.id.myWidget).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass checks the intent
            // from its own tap.
            Intent tap = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(ActivitySplash.class.getName(), tap.getComponent().getClassName());
        }
    }

    @Test
    public void everyScreenSharesOneLocalScreenTracker() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        ActivityMain main = AppStart.startMain();
        assertNotNull(app.screenTracker);
        // The reference is kept so that opening the store screen can be shown to reuse the same
        // tracker object.
        Object tracker = app.screenTracker;
        main.selectDrawerItem(12);
        AppStart.follow(main, ActivityStore.class);
        assertSame(tracker, app.screenTracker);
        // Each screen hands the tracker its activity's name with a screen view (the main screen,
        // then its Home page), after the tracker's setup
        ArrayList<String> screens = new ArrayList<>();
        // Hits are read from the log under the GAv4 tag and only screen views are kept. The regex
        // replaces the whole message with the word after &cd=; for example "hit
        // {...&cd=ActivityStore&...}" becomes "ActivityStore".
        for (ShadowLog.LogItem hit : ShadowLog.getLogsForTag("GAv4")) {
            if (hit.msg.contains("&t=screenview")) {
                assertTrue(hit.msg, hit.msg.startsWith("hit {"));
                screens.add(hit.msg.replaceAll(".*&cd=(\\w+).*", "$1"));
            }
        }
        // The order shows the main screen reporting twice (the screen, then its Home page) before
        // the store.
        assertEquals("[ActivityMain, ActivityMain, ActivityStore]", screens.toString());
    }

    private static void tap(View view, float x, float y) {
        // A down at time 0 and an up at time 10 at the same point form a single tap; idling lets
        // the posted click run.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void toursShowOnceAndClearTheirPrefs() {
        // As the welcome screen leaves them for the first start of the main screen.
        AppStart.prefs().edit().putBoolean("tour_show_drawer", true).putBoolean("tour_add_expense", true).commit();
        ActivityMain main = AppStart.startMain();
        assertFalse(AppStart.prefs().getBoolean("tour_show_drawer", true));
        ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
        ArrayList<TourPresenter> tours = new ArrayList<>();
        for (int i = 0; i < decor.getChildCount(); i++) {
            // The tours are overlays added straight to the window's decor view, so they are found
            // among its children.
            if (decor.getChildAt(i) instanceof TourPresenter) {
                tours.add((TourPresenter) decor.getChildAt(i));
            }
        }
        assertEquals(2, tours.size());

        // The add-expense tour (on top, round the add button): a tap far from the button ends it.
        TourPresenter addTour = tours.get(1);
        tap(addTour, 10, 10);
        // indexOfChild returns -1 once the tour has removed itself from the decor view.
        assertEquals(-1, decor.indexOfChild(addTour));
        assertFalse(AppStart.prefs().getBoolean("tour_add_expense", true));
        // The drawer tour: a tap on the menu button starts opening the drawer.
        TourPresenter drawerTour = tours.get(0);
        ArrayList<Integer> drawerStates = new ArrayList<>();
        main.drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerStateChanged(int state) {
                drawerStates.add(state);
            }
        });
        // targetLocation holds the point the drawer tour highlights, so the tap lands on the menu
        // button beneath.
        tap(drawerTour, drawerTour.targetLocation[0], drawerTour.targetLocation[1]);
        assertEquals(-1, decor.indexOfChild(drawerTour));
        // STATE_SETTLING is recorded once the drawer starts animating open.
        assertTrue(drawerStates.contains(DrawerLayout.STATE_SETTLING));
    }

    @Test
    public void outdatedLicenceAppAsksForAnUpdate() {
        installLicenceApp("1.6.25");
        ActivityMain main = AppStart.startMain();
        // With licence app 1.6.25 start-up stores "no" under show_about_pro and shows an update
        // dialog instead of granting pro.
        assertEquals("no", AppStart.prefs().getString("show_about_pro", ""));
        assertFalse(isPro());
        ShadowDialog.getLatestDialog().findViewById(R.id.textUpdateLicense).performClick();
        // The dialog's link opens the store page of the licence app's package by market URI.
        assertEquals("market://details?id=mic.app.gastosdiarios_licencia",
                shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void serverLicenceLookupAtStartIsRefusedAndTheUserStaysFree() throws Exception {
        // The backend starts before the app so the start-up lookup reaches it, and finally stops
        // it even when an assertion fails.
        LocalBackend backend = LocalBackend.start();
        try {
            // A licence an earlier lookup found for this e-mail; the server now refuses it.
            AppStart.prefs().edit().putString("backup_email", "user@example.com").putBoolean("license_found", true).commit();
            ActivityMain main = AppStart.startMain();
            // waitFor polls until the app clears the flag it had stored, which marks the lookup as
            // answered.
            AppStart.waitFor(() -> !AppStart.prefs().getBoolean("license_found", true));
            String requests = backend.requests().toString();
            // The recorded requests must include the licence search POST and the stored e-mail.
            assertTrue(requests, requests.contains("POST /api.example/licenses/search") && requests.contains("user@example.com"));
            assertFalse(isPro());
            // The get-PRO text stays visible, confirming the refused lookup left the user free.
            assertEquals(View.VISIBLE, main.findViewById(R.id.textGetPRO).getVisibility());
        } finally {
            backend.stop();
        }
    }
}
