/*
 * Robolectric tests that drive the settings rows of ActivityMain. Each test starts the main screen
 * through AppStart and taps a settings row by its index. It then works the dialog or activity that
 * opens and checks stored preferences, database rows, scheduled alarms, notifications or started
 * intents. The private helpers click list rows and dialog buttons, then idle the main looper so
 * posted work settles before any assertion; query and position read the database and adapter
 * cursors directly. The two migration tests run a LocalBackend and stop it in a finally block, and
 * an @After method resets xb3.fillForTests after every test.
 */
package mic.app.gastosdiarios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.view.View;
import android.widget.CursorAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import ads_mobile_sdk.xb3;
import example.backend.LocalBackend;
import mic.app.gastosdiarios.activities.ActivityContact;
import mic.app.gastosdiarios.activities.ActivityCurrencyFormat;
import mic.app.gastosdiarios.activities.ActivityDailyExpenses4;
import mic.app.gastosdiarios.activities.ActivityDailyExpenses4Login;
import mic.app.gastosdiarios.activities.ActivityDatabase;
import mic.app.gastosdiarios.activities.ActivityLicensePurchase;
import mic.app.gastosdiarios.activities.ActivityMain;
import mic.app.gastosdiarios.activities.ActivityNews;
import mic.app.gastosdiarios.utils.NotificationReceiver;
import unnamed.DatabaseHelper;
import unnamed.ExpenseUtils;
import unnamed.LanguageItem;
import unnamed.ReminderScheduler;

/**
 * Settings (drawer 14). The tall screen keeps the whole currency list in view (the
 * list scrolls to the selected currency when it does not fit).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class SettingsJobsTest {

    /**
     * The action is the index of a settings row, the same number each test passes; the tap itself
     * is left to AppStart.
     */
    private static void tapSetting(ActivityMain main, int action) {
        AppStart.tapSetting(main, action);
    }

    /** Clicks the list row at the given position as a tap does (the adapter's id of the row goes along). */
    private static void clickRow(ListView list, int position) {
        // ListView only holds views for rows on screen, so the child index is the adapter position
        // minus the first visible position; for example, position 5 with row 3 at the top is child
        // 2.
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        // When the row is not laid out, a fresh view is built from the adapter so performItemClick
        // still receives a view together with the row's adapter id.
        if (row == null) {
            row = list.getAdapter().getView(position, null, list);
        }
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        // Idling runs the handlers the click posted, such as a dialog being shown, before the
        // caller looks for the result.
        ShadowLooper.idleMainLooper();
    }

    private static ListView dialogList() {
        // Reads the newest dialog, so it must be called right after the step that opened the list
        // dialog.
        return ShadowDialog.getLatestDialog().findViewById(R.id.listView);
    }

    private static void clickInDialog(int id) {
        // Like clickRow, it idles the looper afterwards so the button's effect on preferences or
        // the database is done before the next assertion.
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static String query(String sql) {
        // Opens a new helper on the application context for each call, so it sees whatever the
        // screens have written.
        Cursor c = new DatabaseHelper(RuntimeEnvironment.getApplication()).getReadableDatabase().rawQuery(sql, null);
        StringBuilder out = new StringBuilder();
        while (c.moveToNext()) {
            // Joins the first column of every row with commas, e.g. three accounts in EUR give
            // "EUR,EUR,EUR"; no rows give the empty string.
            out.append(out.length() == 0 ? "" : ",").append(c.getString(0));
        }
        c.close();
        return out.toString();
    }

    /**
     * A chosen currency goes to every account; format, symbol position and decimals are stored
     * and previewed; one is deleted; Home shows its amounts in the chosen format.
     */
    @Test
    public void currencyFormat() throws Exception {
        ActivityMain main = AppStart.startMain();
        DatabaseHelper db = new DatabaseHelper(main);
        // An income of 5000 and an expense of 1234.50 dated today give Home something to show in
        // the chosen format at the end.
        db.saveMovement(0, "Cash", "Salary", "5000", "+", "", ExpenseUtils.todayDate(), "10:00 am", "", "", true, false);
        db.saveMovement(0, "Cash", "Food", "1234.50", "-", "", ExpenseUtils.todayDate(), "11:00 am", "", "", true, false);
        tapSetting(main, 2);
        ActivityCurrencyFormat screen = AppStart.follow(main, ActivityCurrencyFormat.class);
        // Advancing one second lets the currency list load before its rows are looked up by ISO
        // code.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View root = screen.findViewById(R.id.frameContainer);
        ListView currencies = root.findViewById(R.id.listCurrencies);
        clickRow(currencies, position(currencies, "EUR"));
        // Row 2 of the currency dialog, confirmed with OK, is the choice the next two assertions
        // tie to EUR being selected and set on all three accounts.
        clickRow(dialogList(), 2);
        clickInDialog(R.id.buttonOk);
        assertEquals("EUR", query("SELECT iso_code FROM table_currencies WHERE selected='1'"));
        assertEquals("EUR,EUR,EUR", query("SELECT iso_code FROM table_accounts"));

        TextView sample = root.findViewById(R.id.textSample);
        // The second format uses dots for thousands and a comma for decimals and is stored as 1;
        // picking row 2 of the decimals list stores 3, so 6785 previews as "6.785,000".
        root.findViewById(R.id.textFormat2).performClick();
        root.findViewById(R.id.spinnerDecimals).performClick();
        clickRow(dialogList(), 2);
        assertEquals("6.785,000", sample.getText().toString());
        assertEquals(1, AppStart.prefs().getInt("currency_format", 0));
        assertEquals(3, AppStart.prefs().getInt("decimals_number", 2));
        root.findViewById(R.id.textFormat1).performClick();
        // Switching back to the first format and showing the symbol puts the euro sign in front by
        // default; tapping the right side moves it behind and stores currency_gravity 1.
        root.findViewById(R.id.switchSymbol).performClick();
        assertEquals("\u20ac6,785.000", sample.getText().toString());
        root.findViewById(R.id.textRight).performClick();
        assertEquals("6,785.000\u20ac", sample.getText().toString());
        assertEquals(1, AppStart.prefs().getInt("currency_gravity", 0));
        assertTrue(AppStart.prefs().getBoolean("symbol_visible", false));
        // Going back to the second format keeps the symbol and its position, so only the
        // separators change.
        root.findViewById(R.id.textFormat2).performClick();
        assertEquals("6.785,000\u20ac", sample.getText().toString());

        clickRow(currencies, position(currencies, "ARS"));
        // Row 1 of the dialog confirmed with OK removes the currency, so the query finds no row
        // and returns "" and the adapter no longer lists it.
        clickRow(dialogList(), 1);
        clickInDialog(R.id.buttonOk);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("", query("SELECT iso_code FROM table_currencies WHERE iso_code='ARS'"));
        assertEquals(-1, position(currencies, "ARS"));

        // A new main screen reads the stored format: second format, 3 decimals and symbol on the
        // right turn 5000 into "5.000,000€".
        ActivityMain home = AppStart.startMain();
        // The cards' sums come from a background task
        AppStart.waitFor(() -> home.findViewById(R.id.textIncome) != null
                && !((TextView) home.findViewById(R.id.textIncome)).getText().toString().startsWith("0"));
        assertEquals("5.000,000\u20ac", ((TextView) home.findViewById(R.id.textIncome)).getText().toString());
        assertEquals("1.234,500\u20ac", ((TextView) home.findViewById(R.id.textExpense)).getText().toString());
    }

    /** A new currency is added from the toolbar; an ISO code that exists is refused. */
    @Test
    public void addCurrencyRefusesExistingCode() {
        ActivityMain main = AppStart.startMain();
        tapSetting(main, 2);
        ActivityCurrencyFormat screen = AppStart.follow(main, ActivityCurrencyFormat.class);
        // "xyz" is saved as XYZ, as the later query shows; the second pass uses a code that
        // already exists, so its dialog stays open with an error.
        String[] codes = {"xyz", "EUR"};
        for (String code : codes) {
            screen.findViewById(R.id.actionButtonAdd).performClick();
            Dialog edit = ShadowDialog.getLatestDialog();
            ((TextView) edit.findViewById(R.id.editISOCode)).setText(code);
            ((TextView) edit.findViewById(R.id.editSymbol)).setText("X");
            clickInDialog(R.id.buttonSave);
        }
        assertEquals("X", query("SELECT symbol FROM table_currencies WHERE iso_code='XYZ'"));
        // The existing EUR row keeps its euro symbol, so the refused save did not overwrite it.
        assertEquals("\u20ac", query("SELECT symbol FROM table_currencies WHERE iso_code='EUR'"));
        // getLatestDialog is still the refused EUR dialog, and the error sits on its ISO code
        // field.
        assertEquals(screen.getString(R.string.message_exist_currency),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.editISOCode)).getError().toString());
    }


    /** Date, time and week-start choices are stored; the Movements list shows its dates in the chosen format. */
    @Test
    public void dateTimeAndWeekFormat() {
        ActivityMain main = AppStart.startMain();
        new DatabaseHelper(main).saveMovement(0, "Cash", "Food", "5", "-", "", ExpenseUtils.todayDate(), "10:00 am", "", "", true, false);
        tapSetting(main, 3);
        // Radio 3 for the date, radio 2 for the time and radio 2 for the week start store the
        // three strings asserted below.
        clickInDialog(R.id.radioDate3);
        clickInDialog(R.id.radioTime2);
        clickInDialog(R.id.radioWeek2);
        clickInDialog(R.id.buttonClose);
        assertEquals("yyyy/mm/dd", AppStart.prefs().getString("date_format", ""));
        assertEquals("24:00 hrs", AppStart.prefs().getString("time_format", ""));
        assertEquals("monday", AppStart.prefs().getString("week_start_day", ""));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Drawer item 2 is the Movements list; the adapter builds row 0 straight away, which holds
        // the movement saved above.
        main.selectDrawerItem(2);
        ShadowLooper.idleMainLooper();
        ListView movements = main.findViewById(R.id.listMovements);
        View row = movements.getAdapter().getView(0, null, movements);
        // The stored "yyyy/mm/dd" is expected to render with an abbreviated month name in US
        // English, as the pattern yyyy/MMM/dd shows.
        assertEquals(LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy/MMM/dd", Locale.US)),
                ((TextView) row.findViewById(R.id.textDate)).getText().toString());
    }

    /** Each switch says whether transfers count in one kind of report. */
    @Test
    public void transfersInReports() {
        tapSetting(AppStart.startMain(), 4);
        // Switches 02 and 04 start on, since the asserts read their defaults as true and find
        // false after one click; a second click on 04 turns it back on.
        clickInDialog(R.id.switchTransfer02);
        clickInDialog(R.id.switchTransfer04);
        assertFalse(AppStart.prefs().getBoolean("transfers_reports_by_category", true));
        assertFalse(AppStart.prefs().getBoolean("transfers_budgets", true));
        clickInDialog(R.id.switchTransfer04);
        assertTrue(AppStart.prefs().getBoolean("transfers_budgets", false));
    }

    /**
     * A free user picking another theme meets the rewarded offer; no ad fills, the theme
     * stays; watching an ad that fills applies it for 7 days.
     */
    @Test
    public void themeIsRewardedForFreeUser() throws Exception {
        ActivityMain main = AppStart.startMain();
        tapSetting(main, 6);
        // Choosing dark blue as a free user opens the rewarded offer instead of applying the
        // theme.
        clickInDialog(R.id.buttonDarkBlue);
        // Sixty seconds of looper time let the delayed offer work finish, so the dialog shows the
        // retry label without a filled ad.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.rewarded_theme_offer),
                ((TextView) offer.findViewById(R.id.textRewardDescription)).getText().toString());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.rewarded_access_retry),
                ((TextView) offer.findViewById(R.id.buttonWatchRewarded)).getText().toString());
        // Without an ad the stored theme and the reward expiry stay at their defaults.
        assertEquals("light_black", AppStart.prefs().getString("color_app", "light_black"));
        assertEquals(0L, AppStart.prefs().getLong("rewarded_theme_until", 0L));

        // With an ad that fills, watching it to the end applies the theme for 7 days
        AppStart.watchRewardedAd(offer);
        assertEquals("dark_blue", AppStart.prefs().getString("color_app", ""));
        long until = AppStart.prefs().getLong("rewarded_theme_until", 0L) - System.currentTimeMillis();
        // The expiry is saved as now plus 7 days (604,800,000 ms); a little time passes before it
        // is read, so it must fall between 6 and 7 days.
        assertTrue(until > 6 * 86_400_000L && until <= 7 * 86_400_000L);
        // The drawer header's name and version take the new toolbar's text colour
        ShadowLooper.idleMainLooper();
        View header = main.findViewById(R.id.layoutHeader);
        // main.theme is read after idling, once the new theme has been applied to the header.
        assertEquals(main.theme.getOnToolbarColor(), ((TextView) header.findViewById(R.id.textAppName)).getCurrentTextColor());
        assertEquals(main.theme.getOnToolbarColor(), ((TextView) header.findViewById(R.id.textAppVersion)).getCurrentTextColor());
    }

    @After
    public void noFill() {
        // Resets the flag after every test so a value set during one test does not carry into the
        // next.
        xb3.fillForTests = false;
    }

    /** The floating-button and save-button styles are stored; the main screen hides its button for "none". */
    @Test
    public void floatingAndSaveButtonStyle() {
        tapSetting(AppStart.startMain(), 7);
        // Each radio stores its index minus one: floating button 1 stores 0, which hides the main
        // screen's button, and save button 3 stores 2.
        clickInDialog(R.id.radioFloatingButton1);
        clickInDialog(R.id.radioButtonSave3);
        assertEquals(0, AppStart.prefs().getInt("floating_button", 1));
        assertEquals(2, AppStart.prefs().getInt("button_save", 1));
        assertEquals(View.GONE, ActivityMain.floatingButton.getVisibility());
    }

    /** A chosen language is stored and applied; the default entry follows the system again. */
    @Test
    public void appLanguage() {
        ActivityMain main = AppStart.startMain();
        tapSetting(main, 8);
        ListView list = dialogList();
        // Rows are found by LanguageItem code rather than by a fixed index, so the order of
        // languages can change without breaking the test.
        clickRow(list, languagePosition(list, "es"));
        assertEquals("es", AppStart.prefs().getString("application_language", ""));
        assertEquals("es", main.getResources().getConfiguration().getLocales().get(0).getLanguage());
        tapSetting(main, 8);
        // Row 0 is the default entry; it stores an empty language, and the locale falls back to
        // the system's first locale.
        clickRow(dialogList(), 0);
        assertEquals("", AppStart.prefs().getString("application_language", "x"));
        assertEquals(Resources.getSystem().getConfiguration().getLocales().get(0), main.getResources().getConfiguration().getLocales().get(0));
    }

    private static int languagePosition(ListView list, String code) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Returns the first row whose code matches, or -1 when none does.
            if (code.equals(((LanguageItem) list.getAdapter().getItem(i)).code)) {
                return i;
            }
        }
        return -1;
    }

    /** Settings item 10 opens the Database screen. */
    @Test
    public void openDatabaseScreen() {
        ActivityMain main = AppStart.startMain();
        tapSetting(main, 10);
        // follow checks that the next started activity is the Database screen.
        AppStart.follow(main, ActivityDatabase.class);
    }

    /** Dropbox settings are Pro only; a free user gets the feature dialog, whose OK opens the licence purchase. */
    @Test
    public void dropboxSettingsGate() {
        ActivityMain main = AppStart.startMain();
        // Item 12 is a Pro-only feature, so a free user gets the promotion dialog; its OK starts
        // the licence purchase with "dropbox_settings" as the source extra.
        tapSetting(main, 12);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.promo_get_pro),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.titleDialog)).getText().toString());
        clickInDialog(R.id.buttonOk);
        Intent purchase = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ActivityLicensePurchase.class.getName(), purchase.getComponent().getClassName());
        assertEquals("dropbox_settings", purchase.getStringExtra("license_source"));
    }

    /** The daily reminder is scheduled at the chosen time; the alarm shows the notification and sets the next one. */
    @Test
    public void dailyReminder() {
        Application app = RuntimeEnvironment.getApplication();
        // The notification permission is granted first so the receiver is allowed to post its
        // notification.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        tapSetting(AppStart.startMain(), 13);
        clickInDialog(R.id.switchOnOff);
        // One tap raises the hour and one lowers the minute, which produces the stored 21 and 29
        // checked below.
        clickInDialog(R.id.imageHoursUp);
        clickInDialog(R.id.imageMinutesDown);
        // The dialog is kept before saving, because the save is expected to close it.
        Dialog reminder = ShadowDialog.getLatestDialog();
        clickInDialog(R.id.buttonSave);
        assertFalse(reminder.isShowing());
        assertTrue(AppStart.prefs().getBoolean("notifications_enabled", false));
        assertEquals(21, AppStart.prefs().getInt("notification_hours", 0));
        assertEquals(29, AppStart.prefs().getInt("notification_minutes", 0));
        AlarmManager alarms = app.getSystemService(AlarmManager.class);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(21, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(29, at.get(Calendar.MINUTE));
        long ahead = alarm.getTriggerAtMs() - System.currentTimeMillis();
        // The alarm is the next 21:29, today if still ahead, otherwise tomorrow, so it lies within
        // 24 hours.
        assertTrue(ahead > 0 && ahead <= 24 * 3600 * 1000L);

        // The alarm's intent is taken and the alarm cancelled, so the non-null check at the end
        // proves the receiver scheduled a new one rather than finding this one.
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        alarms.cancel(alarm.operation);
        app.sendBroadcast(fired);
        ShadowLooper.idleMainLooper();
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("mic.app.gastosdiarios", shown.getChannelId());
        assertEquals(app.getString(R.string.notification_message_01), shadowOf(shown).getContentText().toString());
        // The message counter moves from 0 to 1 after the first notification.
        assertEquals(1, AppStart.prefs().getInt("notification_message", 0));
        assertNotNull(shadowOf(alarms).getNextScheduledAlarm());
    }

    /** Switching the reminder off stores it and cancels the alarm; a late alarm for a disabled reminder shows nothing. */
    @Test
    public void dailyReminderOff() {
        Application app = RuntimeEnvironment.getApplication();
        AlarmManager alarms = app.getSystemService(AlarmManager.class);
        // The reminder is enabled and an alarm set at 20:30 beforehand, so the first tap of the
        // switch in the dialog turns it off.
        AppStart.prefs().edit().putBoolean("notifications_enabled", true).commit();
        new ReminderScheduler(app, false).scheduleDailyAlarm(20, 30);
        tapSetting(AppStart.startMain(), 13);
        clickInDialog(R.id.switchOnOff);
        clickInDialog(R.id.buttonSave);
        assertFalse(AppStart.prefs().getBoolean("notifications_enabled", true));
        assertNull(shadowOf(alarms).getNextScheduledAlarm());
        // A broadcast with the alarm's action mimics an alarm that fires after the reminder was
        // turned off.
        app.sendBroadcast(new Intent(app, NotificationReceiver.class).setAction("NOTIFICATION_ALARM"));
        ShadowLooper.idleMainLooper();
        assertTrue(shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().isEmpty());
        assertNull(shadowOf(alarms).getNextScheduledAlarm());
    }

    /** Sign in to the successor app's backend, send every table to it, then open the successor app. */
    @Test
    public void migrateToSuccessorApp() throws Exception {
        LocalBackend backend = LocalBackend.start();
        try {
            // The account is first created on the local backend, whose base URL is in a system
            // property, so the later login finds a known user.
            HttpURLConnection signUp = (HttpURLConnection) new URL(System.getProperty(LocalBackend.SETTING)
                    + "/backend.example/users/insert").openConnection();
            signUp.setDoOutput(true);
            signUp.getOutputStream().write("{\"email\":\"me@example.com\",\"password\":\"secret\"}".getBytes(StandardCharsets.UTF_8));
            assertEquals(200, signUp.getResponseCode());

            ActivityMain main = AppStart.startMain();
            tapSetting(main, 14);
            ActivityDailyExpenses4 steps = AppStart.follow(main, ActivityDailyExpenses4.class);
            steps.findViewById(R.id.buttonStep02).performClick();
            ActivityDailyExpenses4Login login = AppStart.follow(steps, ActivityDailyExpenses4Login.class);
            ((TextView) login.findViewById(R.id.editEmail)).setText("me@example.com");
            ((TextView) login.findViewById(R.id.editPassword)).setText("secret");
            login.findViewById(R.id.buttonSend).performClick();
            // Login and upload run off the main thread; the close button becomes visible only when
            // they finish.
            AppStart.waitFor(() -> login.closeButton.getVisibility() == View.VISIBLE);

            String sent = String.join("\n", backend.requests());
            assertTrue(sent.contains("POST /backend.example/daily-expenses-4/users/login"));
            assertTrue(sent.contains("\"event\":\"user-login\""));
            // Every account row is expected in the upload: the table's row count must equal the
            // length of the migrated JSON array.
            assertEquals(new DatabaseHelper(main).getTableStat("table_accounts", "rows"),
                    backend.migrated("me@example.com").getJSONArray("table_accounts").length());
            login.closeButton.performClick();
            Intent successor = shadowOf(login).getNextStartedActivity();
            assertEquals("com.encodemx.gastosdiarios4.ActivitySplash", successor.getComponent().getClassName());
            // The close button starts the successor app's splash screen and flags that the
            // database was exported.
            assertTrue(successor.getBooleanExtra("from_database_exported", false));
        } finally {
            // Stopping in finally frees the backend even when an assertion fails.
            backend.stop();
        }
    }

    /** An e-mail the successor app does not know gets the not-found message and nothing is sent. */
    @Test
    public void migrateUnknownUser() throws Exception {
        LocalBackend backend = LocalBackend.start();
        try {
            ActivityMain main = AppStart.startMain();
            tapSetting(main, 14);
            ActivityDailyExpenses4 steps = AppStart.follow(main, ActivityDailyExpenses4.class);
            steps.findViewById(R.id.buttonStep03).performClick();
            ActivityDailyExpenses4Login login = AppStart.follow(steps, ActivityDailyExpenses4Login.class);
            ((TextView) login.findViewById(R.id.editEmail)).setText("nobody@example.com");
            ((TextView) login.findViewById(R.id.editPassword)).setText("secret");
            login.findViewById(R.id.buttonSend).performClick();
            // No sign-up is done, so login fails; waiting for the connection dialog to close
            // ensures the reply has arrived.
            AppStart.waitFor(() -> !login.connectionDialog.isShowing());
            assertEquals(login.getString(R.string.de4_message_not_found),
                    ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textLine1)).getText().toString());
            // Failing login stops the flow before any migrate request is sent.
            assertFalse(String.join("\n", backend.requests()).contains("users/migrate"));
        } finally {
            backend.stop();
        }
    }

    /** The contact screen opens the FAQ and mails a suggestion to support. */
    @Test
    public void contactFaqAndSuggestion() {
        ActivityMain main = AppStart.startMain();
        tapSetting(main, 16);
        ActivityContact contact = AppStart.follow(main, ActivityContact.class);
        contact.findViewById(R.id.buttonFAQ).performClick();
        assertEquals("https://app-maker.example/daily-expenses-3?section=faq",
                shadowOf(contact).getNextStartedActivity().getDataString());
        contact.findViewById(R.id.buttonSuggestions).performClick();
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.editBody)).setText("More charts");
        clickInDialog(R.id.buttonSend);
        // The started activity carries the mail in EXTRA_INTENT, as a chooser does, so the send
        // intent is read from that extra.
        Intent mail = shadowOf(contact).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals(contact.getString(R.string.support_email), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        // The body starts with the typed text; anything after it is appended by the screen.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith("More charts"));
        assertEquals(contact.getString(R.string.app_name) + " 3.698", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    /** On a landscape tablet, contact is a dialog in the settings screen; its FAQ button opens the FAQ page, its suggestion button a mail with the phone's subject. */
    @Test
    @Config(qualifiers = "sw800dp-w3200dp-h3000dp-land")
    public void contactDialogOnLandscapeTablet() {
        ActivityMain main = AppStart.startMain();
        // On this large landscape configuration, item 16 opens a dialog on the main screen instead
        // of the contact activity, so buttons are clicked in the latest dialog.
        tapSetting(main, 16);
        clickInDialog(R.id.buttonFAQ);
        assertEquals("https://app-maker.example/daily-expenses-3?section=faq", shadowOf(main).getNextStartedActivity().getDataString());
        clickInDialog(R.id.buttonSuggestions);
        Intent mail = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(main.getString(R.string.app_name) + " 3.698", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    /** Rate opens the store listing, the header and about show the free version 3.698, the web rows open their pages, news opens its screen. */
    @Test
    public void rateAboutWebAndNews() {
        ActivityMain main = AppStart.startMain();
        tapSetting(main, 18);
        // Tapping rate also leaves the header version text readable, with the free label after the
        // version number.
        assertEquals("3.698 - " + main.getString(R.string.free), ((TextView) main.findViewById(R.id.textAppVersion)).getText().toString());
        clickInDialog(R.id.buttonOk);
        assertEquals("market://details?id=mic.app.gastosdiarios", shadowOf(main).getNextStartedActivity().getDataString());
        tapSetting(main, 19);
        assertEquals("3.698 - " + main.getString(R.string.free),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textVersion)).getText().toString());
        String[] pages = {"https://vendor.example/daily-expenses-3?section=menu", "https://vendor.example/notice-of-privacy/",
                "https://vendor.example/terms-and-conditions/"};
        // Settings items 20, 21 and 22 open the three pages in this order.
        for (int i = 0; i < pages.length; i++) {
            tapSetting(main, 20 + i);
            assertEquals(pages[i], shadowOf(main).getNextStartedActivity().getDataString());
        }
        tapSetting(main, 23);
        ActivityNews news = AppStart.follow(main, ActivityNews.class);
        assertTrue(((RecyclerView) news.findViewById(R.id.recyclerView)).getAdapter().getItemCount() > 0);
    }

    private static int position(ListView list, String isoCode) {
        // Reads the adapter's own cursor and moves it, so the position found matches the list's
        // row position.
        Cursor c = ((CursorAdapter) list.getAdapter()).getCursor();
        for (int i = 0; i < c.getCount(); i++) {
            c.moveToPosition(i);
            if (isoCode.equals(c.getString(c.getColumnIndexOrThrow("iso_code")))) {
                return i;
            }
        }
        // -1 means no row has that code, which the deletion check relies on.
        return -1;
    }
}
