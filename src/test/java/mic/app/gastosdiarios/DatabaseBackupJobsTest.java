package mic.app.gastosdiarios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;


import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import ads_mobile_sdk.xb3;
import example.backend.LocalBackend;
import mic.app.gastosdiarios.activities.ActivityDatabase;
import mic.app.gastosdiarios.activities.ActivityMain;
import mic.app.gastosdiarios.activities.ActivitySplash;
import mic.app.gastosdiarios.activities.ActivityUpdateTables;
import mic.app.gastosdiarios.google.DriveV3;
import unnamed.BackupFragment;
import unnamed.DatabaseHelper;
import unnamed.ExpenseUtils;
import unnamed.OnceRunnerRegistry;
import unnamed.TaskRunner;

/** Database screen and backups. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class DatabaseBackupJobsTest {

    private LocalBackend backend;

    /** The ads stand-in's fill and the one pending backup operation are static: each test starts without them. */
    @After
    public void stopBackend() {
        xb3.fillForTests = false;
        OnceRunnerRegistry.pending = null;
        if (backend != null) {
            backend.stop();
        }
    }

    /** Opens Settings from the drawer, taps its Database row (10) and builds the screen it starts. */
    private static ActivityDatabase openDatabase() {
        ActivityMain main = AppStart.startMain();
        AppStart.tapSetting(main, 10);
        return AppStart.follow(main, ActivityDatabase.class);
    }

    private static BackupFragment fragment(ActivityDatabase activity) {
        return (BackupFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    private static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Taps the item at the position in the list of the dialog shown last. */
    private static void pick(int listId, int position) {
        ListView list = ShadowDialog.getLatestDialog().findViewById(listId);
        View row = list.getAdapter().getView(position, null, list);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        ShadowLooper.idleMainLooper();
    }

    /** The texts of the view and its children, each in brackets. */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return "[" + ((TextView) view).getText() + "]";
        }
        StringBuilder all = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    private static SharedPreferences prefs() {
        return new ExpenseUtils(RuntimeEnvironment.getApplication(), 24).getStorePreferences();
    }

    /** The text of the latest dialog's view, or "" while that dialog (e.g. a progress one) has none. */
    private static String text(int id) {
        TextView view = ShadowDialog.getLatestDialog().findViewById(id);
        return view == null ? "" : view.getText().toString();
    }

    /** Runs the main looper until the condition holds (work on the app's own background threads), at most about 20 s. */
    private static void await(BooleanSupplier done) {
        for (int i = 0; i < 800 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        ShadowLooper.idleMainLooper();
        assertTrue(done.getAsBoolean());
    }

    private static int count(String table) {
        return new DatabaseHelper(RuntimeEnvironment.getApplication()).getTableStat(table, "rows");
    }

    private boolean received(String request) {
        for (String r : backend.requests()) {
            if (r.startsWith(request)) {
                return true;
            }
        }
        return false;
    }

    private static void post(String path, String type, byte[] body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty(LocalBackend.SETTING) + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", type);
        c.getOutputStream().write(body);
        assertEquals(200, c.getResponseCode());
    }

    private static int categories(String name) {
        Cursor rows = new DatabaseHelper(RuntimeEnvironment.getApplication()).getReadableDatabase().rawQuery(
                "SELECT * FROM table_categories WHERE category = ?", new String[]{name});
        int count = rows.getCount();
        rows.close();
        return count;
    }

    /** The showing dialog shown last whose views include the given id, or null. */
    private static Dialog shownWith(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** A free user's server and e-mail backups start behind the rewarded-ad offer (ads never fill here). */
    private static void assertRewardedOffer() {
        await(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && texts(d.getWindow().getDecorView()).contains("[Watch an ad to save a backup.]")) {
                    return true;
                }
            }
            return false;
        });
    }

    /** With an ad that fills, the offer's watch button plays it to its end. */
    private static void watchAd() {
        xb3.fillForTests = true;
        View watch = ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing)
                .<View>map(d -> d.findViewById(R.id.buttonWatchRewarded)).filter(v -> v != null).findFirst().get();
        click(watch);
        await(watch::isEnabled);
        click(watch);
    }

    private String request(String start) {
        return backend.requests().stream().filter(r -> r.startsWith(start)).findFirst().get();
    }

    /** A database file made outside the app (an old install's), before the app opens it. */
    private static SQLiteDatabase rawDatabase() {
        File file = RuntimeEnvironment.getApplication().getDatabasePath("database");
        file.getParentFile().mkdirs();
        return SQLiteDatabase.openOrCreateDatabase(file, null);
    }

    private static byte[] readAll(File file) {
        try {
            return Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Settings item 10 opens the database screen; its period, send-to and connection rows store the
     * choice, and its e-mail row the device's Google account (none: the code's authentication error).
     */
    @Test
    public void databaseScreenRows() {
        BackupFragment screen = fragment(openDatabase());
        click(screen.spinnerBackup);
        pick(R.id.listView, 2);
        assertEquals(2, prefs().getInt("backup_period", 1));
        assertEquals("Weekly", screen.spinnerBackup.getText().toString());

        // Send-to: the device is free; Drive is a PRO place, so a free user gets the offer.
        click(screen.spinnerSendTo);
        pick(R.id.listView, 2);
        assertEquals(0, prefs().getInt("backup_send_to", 0));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.promo_get_pro), text(R.id.titleDialog));

        click(screen.spinnerConnection);
        pick(R.id.listView, 1);
        assertEquals(1, prefs().getInt("backup_connection", 0));

        click(screen.buttonEmail);
        String failed = RuntimeEnvironment.getApplication().getString(R.string.message_authentication_error);
        await(() -> failed.equals(text(R.id.textMessage)));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.buttonClose));
        shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(new Account("user@gmail.com", "com.google"));
        click(screen.buttonEmail);
        await(() -> "user@gmail.com".equals(prefs().getString("backup_email", "")));
        assertEquals("user@gmail.com", screen.buttonEmail.getText().toString());
    }

    /** Save to the device copies the database to backups/database.sqlite; search on the device restores it. */
    @Test
    public void localBackupAndRestore() {
        BackupFragment screen = fragment(openDatabase());
        int categories = count("table_categories");
        assertTrue(categories > 0);
        click(screen.buttonCreate);
        pick(R.id.listBackups, 0);
        File saved = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "backups/database.sqlite");
        assertTrue(saved.isFile());
        assertTrue(prefs().getString("last_backup_date", "").length() > 0);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.message_information_04), text(R.id.textLine1));

        new DatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase().delete("table_categories", null, null);
        click(screen.buttonSearch);
        pick(R.id.listBackups, 0);
        await(() -> count("table_categories") == categories);
        await(() -> "Done.".equals(text(R.id.textLine1)));
    }

    /**
     * Server, with the device's Google account (chosen when first needed), which the server doesn't
     * know yet: it has no backups to list; a free user's first upload waits behind the rewarded
     * offer, registers the e-mail, is saved under the user and is listed; the chosen backup is
     * restored after another ad; delete-all is shown to Pro users only.
     */
    @Test
    public void serverBackupUploadListAndRestore() throws Exception {
        backend = LocalBackend.start();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(AccountManager.get(app)).addAccount(new Account("user@example.com", "com.google"));
        BackupFragment screen = fragment(openDatabase());
        click(screen.buttonSearch);
        pick(R.id.listBackups, 1);
        await(() -> app.getString(R.string.message_dropbox_05).equals(text(R.id.textMessage)));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.buttonClose));

        ContentValues row = new ContentValues();
        row.put("category", "Saved on the server");
        new DatabaseHelper(app).getWritableDatabase().insert("table_categories", null, row);
        click(screen.buttonCreate);
        pick(R.id.listBackups, 1);
        assertRewardedOffer();
        assertFalse(received("POST /backend.example/backups/upload"));
        watchAd();
        xb3.fillForTests = false;
        await(() -> app.getString(R.string.message_saved_backup).equals(text(R.id.textMessage)));
        assertTrue(received("POST /backend.example/users/insert"));
        assertTrue(request("POST /backend.example/backups/upload").contains("SQLite format 3"));
        // The upload's operation ends with the server's answer; a backup in a later test waits for it otherwise.
        await(() -> OnceRunnerRegistry.pending == null);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.buttonClose));

        new DatabaseHelper(app).getWritableDatabase().delete("table_categories", "category = ?", new String[]{"Saved on the server"});
        click(screen.buttonSearch);
        pick(R.id.listBackups, 1);
        await(() -> shownWith(R.id.buttonDeleteAll) != null);
        Dialog list = shownWith(R.id.buttonDeleteAll);
        assertEquals("user@example.com", ((TextView) list.findViewById(R.id.textEmail)).getText().toString());
        assertTrue(texts(list.getWindow().getDecorView()).contains("[database]"));
        // Deleting all server backups is for Pro users only.
        assertEquals(View.GONE, list.findViewById(R.id.buttonDeleteAll).getVisibility());
        pick(R.id.listBackups, 0);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.buttonOk));
        assertRewardedOffer();
        watchAd();
        await(() -> categories("Saved on the server") == 1);
        assertTrue(received("POST /backend.example/backups/get-public-url"));
    }

    /**
     * Drive, on the local replacement with the backup e-mail's account, the device's second: a
     * restore with nothing saved makes the app's folder and says so; each save of a free user waits
     * behind the rewarded offer, and a second one replaces the first; the backup is listed and
     * (after another ad) restores the user's records.
     */
    @Test
    public void driveBackupListAndRestore() throws Exception {
        backend = LocalBackend.start();
        shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(new Account("other@gmail.com", "com.google"));
        shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(new Account("user@gmail.com", "com.google"));
        prefs().edit().putString("backup_email", "user@gmail.com").commit();
        ActivityDatabase activity = openDatabase();
        click(fragment(activity).buttonSearch);
        pick(R.id.listBackups, 2);
        DriveV3 empty = AppStart.follow(activity, DriveV3.class);
        await(() -> empty.findViewById(R.id.buttonClose).getVisibility() == View.VISIBLE);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.message_drive_10),
                ((TextView) empty.findViewById(R.id.textMessage)).getText().toString());

        for (int save = 0; save < 2; save++) {
            ContentValues row = new ContentValues();
            row.put("category", "Saved to Drive " + save);
            new DatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase().insert("table_categories", null, row);
            click(fragment(activity).buttonCreate);
            pick(R.id.listBackups, 2);
            TextView message = AppStart.follow(activity, DriveV3.class).findViewById(R.id.textMessage);
            assertRewardedOffer();
            watchAd();
            xb3.fillForTests = false;
            String uploaded = RuntimeEnvironment.getApplication().getString(R.string.message_file_uploaded);
            await(() -> uploaded.equals(message.getText().toString()));
        }
        assertTrue(new String(backend.driveFiles("user@gmail.com").get("database.sqlite"), "ISO-8859-1").startsWith("SQLite format 3"));

        new DatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase().delete("table_categories", "category LIKE 'Saved to Drive %'", null);
        click(fragment(activity).buttonSearch);
        pick(R.id.listBackups, 2);
        AppStart.follow(activity, DriveV3.class);
        await(() -> shownWith(R.id.listBackups) != null);
        Dialog list = shownWith(R.id.listBackups);
        assertEquals("user@gmail.com", ((TextView) list.findViewById(R.id.textEmail)).getText().toString());
        assertEquals(1, ((ListView) list.findViewById(R.id.listBackups)).getAdapter().getCount());
        assertTrue(texts(list.getWindow().getDecorView()).contains("[database.sqlite]"));
        pick(R.id.listBackups, 0);
        assertRewardedOffer();
        watchAd();
        await(() -> categories("Saved to Drive 1") == 1);
        await(() -> "Done.".equals(text(R.id.textLine1)));
    }

    /** Waits for the Dropbox connection dialog to show the message, then closes it as the user does. */
    private static void dropboxMessage(String message) {
        await(() -> shownWith(R.id.progressAction) != null
                && message.equals(((TextView) shownWith(R.id.progressAction).findViewById(R.id.textMessage)).getText().toString()));
        click(shownWith(R.id.progressAction).findViewById(R.id.buttonClose));
    }

    /**
     * Dropbox, on its local replacement: with no credential, search opens the Dropbox sign-in (the
     * stand-in signs in the device's Google account); back from it, the screen lists the empty
     * replacement and shows the code's own message. Save uploads the database after a watched ad,
     * kept under the signed-in account; search then lists it, and the chosen backup is downloaded
     * after another ad and, confirmed, restored with the user's records.
     */
    @Test
    public void dropboxBackup() throws Exception {
        backend = LocalBackend.start();
        shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(new Account("user@gmail.com", "com.google"));
        ActivityMain main = AppStart.startMain();
        AppStart.tapSetting(main, 10);
        ActivityController<ActivityDatabase> database = Robolectric.buildActivity(ActivityDatabase.class,
                shadowOf(main).getNextStartedActivity()).setup();
        BackupFragment screen = fragment(database.get());
        click(screen.buttonSearch);
        pick(R.id.listBackups, 3);
        assertEquals(4, prefs().getInt("dropbox_action", 0));
        database.pause();
        AppStart.signInToDropbox(database.get());
        database.resume();
        Application app = RuntimeEnvironment.getApplication();
        dropboxMessage(app.getString(R.string.message_error_try_again) + "\n\n" + app.getString(R.string.message_dropbox_05));

        ContentValues row = new ContentValues();
        row.put("category", "Kept on Dropbox");
        new DatabaseHelper(app).getWritableDatabase().insert("table_categories", null, row);
        click(screen.buttonCreate);
        pick(R.id.listBackups, 3);
        assertRewardedOffer();
        watchAd();
        dropboxMessage(app.getString(R.string.message_file_uploaded) + "\n\ndatabase.sqlite");
        String saved = "/" + app.getString(R.string.app_name) + "/database.sqlite";
        assertTrue(new String(backend.dropboxFiles("user@gmail.com").get(saved), "ISO-8859-1").startsWith("SQLite format 3"));

        // The next offer loads its ad anew.
        xb3.fillForTests = false;
        new DatabaseHelper(app).getWritableDatabase().delete("table_categories", "category = ?", new String[]{"Kept on Dropbox"});
        click(screen.buttonSearch);
        pick(R.id.listBackups, 3);
        await(() -> shownWith(R.id.listBackups) != null);
        // Listed with the account that the server answers for the sign-in's token.
        String listed = texts(shownWith(R.id.listBackups).getWindow().getDecorView());
        assertTrue(listed.contains("[User sqlite]") && listed.contains("[user@gmail.com\n"));
        pick(R.id.listBackups, 0);
        assertRewardedOffer();
        watchAd();
        await(() -> shownWith(R.id.buttonCancel) != null);
        click(shownWith(R.id.buttonCancel).findViewById(R.id.buttonOk));
        await(() -> categories("Kept on Dropbox") == 1);
        dropboxMessage(app.getString(R.string.message_information_02));
    }

    /**
     * E-mail backup for a free user, to the device's Google account: the rewarded offer comes first,
     * and after the ad is watched the database goes to the e-mail service.
     */
    @Test
    public void emailBackupSentAfterAWatchedAd() throws Exception {
        backend = LocalBackend.start();
        shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(new Account("user@example.com", "com.google"));
        BackupFragment screen = fragment(openDatabase());
        click(screen.buttonCreate);
        pick(R.id.listBackups, 4);
        assertRewardedOffer();
        assertTrue(backend.mails().isEmpty());
        watchAd();
        await(() -> !backend.mails().isEmpty());
        Map<String, String> mail = backend.mails().get(0);
        assertEquals("user@example.com", mail.get("email"));
        assertTrue(mail.get("file").contains("SQLite format 3"));
    }

    /** The daily automatic backup to the device runs once at start and records the day. */
    @Test
    public void automaticDailyBackupToDeviceAtStart() {
        prefs().edit().putInt("backup_period", 1).putInt("backup_send_to", 0).commit();
        AppStart.startMain();
        File folder = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "backups");
        await(() -> ExpenseUtils.todayDate().equals(prefs().getString("automatic_backup_daily", "")));
        String[] names = folder.list();
        assertEquals(1, names.length);
        assertTrue(names[0].startsWith("database_"));
    }

    /** As Pro (the test's own call), Drive as the automatic place looks up the device's Google account in the background and stores it. */
    @Test
    public void driveAsAutomaticPlaceStoresTheDeviceAccount() {
        shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(new Account("user@gmail.com", "com.google"));
        TaskRunner.loggedEmail = null;
        BackupFragment screen = fragment(openDatabase());
        // After the start, which stores "not Pro" for a user without an e-mail
        prefs().edit().putBoolean("is_pro", true).commit();
        click(screen.spinnerSendTo);
        pick(R.id.listView, 2);
        await(() -> prefs().getInt("backup_send_to", 0) == 2);
        assertEquals("user@gmail.com", prefs().getString("backup_email", ""));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.drive), screen.spinnerSendTo.getText().toString());
    }

    /** Sent to the server, the daily automatic backup at start is uploaded, marked automatic, for the stored user. */
    @Test
    public void automaticDailyBackupToServerAtStart() throws Exception {
        backend = LocalBackend.start();
        post("/api.example/users/insert", "application/json", "{\"email\":\"user@example.com\"}".getBytes("UTF-8"));
        prefs().edit().putInt("backup_period", 1).putInt("backup_send_to", 1).putString("backup_email", "user@example.com").commit();
        AppStart.startMain();
        await(() -> received("POST /api.example/backups/upload"));
        String upload = backend.requests().stream().filter(r -> r.startsWith("POST /api.example/backups/upload")).findFirst().get();
        assertTrue(upload.contains("name=\"automatic\"\r\n\r\n1\r\n"));
        assertTrue(upload.contains("name=\"email\"\r\n\r\nuser@example.com\r\n"));
        assertTrue(upload.contains("SQLite format 3"));
    }

    /**
     * With records present Home offers no restore over them; after a reinstall (no database, the
     * backups folder kept) it offers the device backup.
     */
    @Test
    public void recoverDataPromptOnHomeRestoresTheBackup() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DatabaseHelper before = new DatabaseHelper(app);
        ContentValues row = new ContentValues();
        row.put("category", "Kept across reinstall");
        before.getWritableDatabase().insert("table_categories", null, row);
        ContentValues movement = new ContentValues();
        movement.put("detail", "lunch");
        before.getWritableDatabase().insert("table_movements", null, movement);
        before.close();
        File folder = new File(app.getExternalFilesDir(null), "backups");
        folder.mkdirs();
        Files.copy(app.getDatabasePath("database").toPath(), new File(folder, "database.sqlite").toPath());
        AppStart.startMain();
        assertNull(shownWith(R.id.checkDontShow));
        app.deleteDatabase("database");

        AppStart.startMain();
        click(shownWith(R.id.checkDontShow).findViewById(R.id.buttonOk));
        assertEquals(1, new DatabaseHelper(app).getReadableDatabase().rawQuery(
                "SELECT * FROM table_categories WHERE category = ?", new String[]{"Kept across reinstall"}).getCount());
        assertEquals(app.getString(R.string.message_toast_15), ShadowToast.getTextOfLatestToast());
    }

    /** Reset drops and re-seeds the tables, with the two sample automatics. */
    @Test
    public void resetDatabase() {
        BackupFragment screen = fragment(openDatabase());
        DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        db.getWritableDatabase().delete("table_categories", null, null);
        db.getWritableDatabase().delete("table_automatics", null, null);
        click(screen.buttonReset);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.buttonOk));
        String done = RuntimeEnvironment.getApplication().getString(R.string.message_toast_04);
        await(() -> done.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, count("table_automatics"));
        assertTrue(count("table_categories") > 0);
    }

    /**
     * Details shows each table's name, row count and the version; tapping the version fills an
     * empty database with sample data.
     */
    @Test
    public void detailsAndSampleDataFiller() {
        BackupFragment screen = fragment(openDatabase());
        new DatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase().delete("table_movements", null, null);
        click(screen.buttonDetails);
        assertEquals("table_movements 0", text(R.id.database_name_1) + " " + text(R.id.database_row_1));
        assertEquals("table_categories " + count("table_categories"), text(R.id.database_name_2) + " " + text(R.id.database_row_2));
        assertEquals("table_budgets", text(R.id.database_name_6));
        TextView version = ShadowDialog.getLatestDialog().findViewById(R.id.textVersion);
        assertTrue(version.getText().toString().startsWith("Database version "));

        click(version);
        String done = RuntimeEnvironment.getApplication().getString(R.string.message_toast_01);
        await(() -> done.equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(count("table_movements") > 0);
    }

    /**
     * An old Spanish-schema database found at start is converted into the new tables, then the main
     * screen opens again and drops the old ones.
     */
    @Test
    public void legacyDatabaseUpgrade() {
        SQLiteDatabase old = rawDatabase();
        old.execSQL("CREATE TABLE balances (x TEXT)");
        old.execSQL("CREATE TABLE movimientos (cuenta TEXT, categoria TEXT, cantidad TEXT, signo TEXT, detalle TEXT, fecha TEXT, hora TEXT)");
        old.execSQL("INSERT INTO movimientos VALUES ('Cash', 'Food', '12.5', '-', 'lunch', '03/01/2020', '12:30')");
        old.execSQL("CREATE TABLE categorias (cuenta TEXT, categoria TEXT, signo TEXT)");
        old.execSQL("INSERT INTO categorias VALUES ('Cash', 'Comida vieja', '-')");
        // No account is the selected one and none is Cash: the first by name gets selected.
        old.execSQL("CREATE TABLE cuentas (cuenta TEXT, detalle TEXT, signo TEXT, icono TEXT, ingresos TEXT, gastos TEXT, saldo TEXT, maximo_negativo TEXT, maximo_positivo TEXT)");
        old.execSQL("INSERT INTO cuentas VALUES ('Wallet', '', '+', '', '0', '0', '0', '0', '0'), ('Bank', '', '+', '', '0', '0', '0', '0', '0')");
        old.close();

        AppStart.prefs().edit().putBoolean("first_open", false).commit();
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        // The main screen hands over in onCreate and finishes; Android takes it no further.
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class, shadowOf(splash).getNextStartedActivity()).create().get();
        assertTrue(main.isFinishing());
        ActivityUpdateTables update = AppStart.follow(main, ActivityUpdateTables.class);
        await(() -> shadowOf(update).peekNextStartedActivity() != null);
        AppStart.follow(update, ActivityMain.class);

        DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        Cursor moved = db.getReadableDatabase().rawQuery(
                "SELECT account, category, amount, date, week FROM table_movements WHERE detail = ?", new String[]{"lunch"});
        assertTrue(moved.moveToFirst());
        assertEquals("Cash|Food|12.5|03/01/2020|1", moved.getString(0) + "|" + moved.getString(1) + "|"
                + moved.getString(2) + "|" + moved.getString(3) + "|" + moved.getString(4));
        moved.close();
        assertFalse(db.tableExists("old_movements"));
        assertFalse(db.tableExists("balances"));
        assertEquals(1, db.getReadableDatabase().rawQuery("SELECT * FROM table_categories WHERE category = 'Comida vieja'", null).getCount());
        assertEquals(1, db.getReadableDatabase().rawQuery("SELECT * FROM table_preferences WHERE key = 'week_is_updated' AND value = 'true'", null).getCount());
        assertEquals("Bank", db.getSelectedAccount());
    }

    /** Legacy PDF chunks in the database become a file when the app opens it; the table goes. */
    @Test
    public void attachmentChunksMovedToFilesOnOpen() {
        SQLiteDatabase old = rawDatabase();
        old.execSQL("CREATE TABLE attachment_chunks (name TEXT, part INTEGER, data BLOB)");
        old.execSQL("INSERT INTO attachment_chunks VALUES ('receipt.pdf', 0, X'255044462D')");
        old.execSQL("INSERT INTO attachment_chunks VALUES ('receipt.pdf', 1, X'312E34')");
        old.close();

        AppStart.startMain();
        Application app = RuntimeEnvironment.getApplication();
        assertFalse(new DatabaseHelper(app).tableExists("attachment_chunks"));
        File pdf = new File(app.getFilesDir(), "attachments/receipt.pdf");
        assertEquals("%PDF-1.4", new String(readAll(pdf)));
        assertFalse(new File(app.getNoBackupFilesDir(), "pdf-migration-needs-vacuum").exists());
    }
}
