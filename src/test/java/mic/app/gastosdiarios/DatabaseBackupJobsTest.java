package mic.app.gastosdiarios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import example.backend.LocalBackend;
import mic.app.gastosdiarios.activities.ActivityDatabase;
import mic.app.gastosdiarios.activities.ActivityMain;
import unnamed.BackupFragment;
import unnamed.DatabaseHelper;
import unnamed.ExpenseUtils;
import unnamed.SettingsFragment;
import unnamed.SettingsItem;

/** Database screen and backups: jobs J40-J51. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class DatabaseBackupJobsTest {

    /** Opens Settings from the drawer, taps its Database row (10) and builds the screen it starts. */
    private static ActivityDatabase openDatabase() {
        ActivityMain main = AppStart.startMain();
        main.selectDrawerItem(14);
        ShadowLooper.idleMainLooper();
        SettingsFragment settings = (SettingsFragment) main.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = settings.rootView.findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 6000);
        for (int i = 0; i < settings.menuAdapter.items.size(); i++) {
            if (((SettingsItem) settings.menuAdapter.items.get(i)).action == 10) {
                list.findViewHolderForAdapterPosition(i).itemView.performClick();
            }
        }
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

    static String dump(View v) {
        if (v instanceof TextView) return "[" + ((TextView) v).getText() + "]";
        if (v instanceof android.view.ViewGroup) { StringBuilder b = new StringBuilder(); android.view.ViewGroup g = (android.view.ViewGroup) v; for (int i = 0; i < g.getChildCount(); i++) b.append(dump(g.getChildAt(i))); return b.toString(); }
        return "";
    }

    private static SharedPreferences prefs() {
        return new ExpenseUtils(RuntimeEnvironment.getApplication(), 24).getStorePreferences();
    }

    private static String text(int id) {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    @Test
    public void j40DatabaseScreenRows() {
        BackupFragment screen = fragment(openDatabase());
        click(screen.spinnerBackup);
        pick(R.id.listView, 2);
        assertEquals(2, prefs().getInt("backup_period", 1));
        assertEquals("Weekly", screen.spinnerBackup.getText().toString());

        // Send-to: the device is free; Drive is a PRO place, so a free user gets the offer.
        click(screen.spinnerSendTo);
        pick(R.id.listView, 2);
        assertEquals(0, prefs().getInt("backup_send_to", 0));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.promo_get_pro), text(R.id.textBody));

        click(screen.spinnerConnection);
        pick(R.id.listView, 1);
        assertEquals(1, prefs().getInt("backup_connection", 0));
    }

    /** Runs the main looper until the condition holds (work on the app's own background threads). */
    private static void await(java.util.function.BooleanSupplier done) {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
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

    @Test
    public void j41LocalBackupAndRestore() {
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
    }

    @Test
    public void j46AutomaticDailyBackupToDeviceAtStart() {
        prefs().edit().putInt("backup_period", 1).putInt("backup_send_to", 0).commit();
        AppStart.startMain();
        File folder = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "backups");
        await(() -> ExpenseUtils.todayDate().equals(prefs().getString("automatic_backup_daily", "")));
        String[] names = folder.list();
        assertEquals(1, names.length);
        assertTrue(names[0].startsWith("automatic_"));
    }

    @Test
    public void j47RecoverDataPromptOnHomeRestoresTheBackup() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        int categories = count("table_categories");
        File folder = new File(app.getExternalFilesDir(null), "backups");
        folder.mkdirs();
        java.nio.file.Files.copy(app.getDatabasePath("database").toPath(), new File(folder, "database.sqlite").toPath());
        new DatabaseHelper(app).getWritableDatabase().delete("table_categories", null, null);

        AppStart.startMain();
        Dialog prompt = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.findViewById(R.id.checkDontShow) != null) {
                prompt = d;
            }
        }
        click(prompt.findViewById(R.id.buttonOk));
        assertEquals(categories, count("table_categories"));
        assertEquals(app.getString(R.string.message_toast_15), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void j48ResetDatabase() {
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

    @Test
    public void j49DetailsAndSampleDataFiller() {
        BackupFragment screen = fragment(openDatabase());
        new DatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase().delete("table_movements", null, null);
        click(screen.buttonDetails);
        assertEquals("0", text(R.id.database_row_1));
        assertEquals(String.valueOf(count("table_categories")), text(R.id.database_row_2));
        TextView version = ShadowDialog.getLatestDialog().findViewById(R.id.textVersion);
        assertTrue(version.getText().toString().startsWith("Database version "));

        click(version);
        String done = RuntimeEnvironment.getApplication().getString(R.string.message_toast_01);
        await(() -> done.equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(count("table_movements") > 0);
    }

    private LocalBackend backend;

    @After
    public void stopBackend() {
        if (backend != null) {
            backend.stop();
        }
    }

    private boolean received(String request) {
        for (String r : backend.requests()) {
            if (r.startsWith(request)) {
                return true;
            }
        }
        return false;
    }

    private static java.net.HttpURLConnection post(String path, String type, byte[] body) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(
                System.getProperty(LocalBackend.SETTING) + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", type);
        c.getOutputStream().write(body);
        assertEquals(200, c.getResponseCode());
        return c;
    }

    /** The account and a backup the user made on an earlier install: the server keeps them. */
    private static void backupOnServer(String email, String name) throws Exception {
        post("/api.example/users/insert", "application/json", ("{\"email\":\"" + email + "\"}").getBytes("UTF-8"));
        String part = "--b\r\nContent-Disposition: form-data; name=\"email\"\r\n\r\n" + email
                + "\r\n--b\r\nContent-Disposition: form-data; name=\"file\"; filename=\"" + name
                + "\"\r\n\r\nSQLite format 3\r\n--b--\r\n";
        post("/api.example/backups/upload", "multipart/form-data; boundary=b", part.getBytes("UTF-8"));
    }

    /** The dialog shown last whose views include the given id. */
    private static Dialog dialogWith(int id) {
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) {
                return shown.get(i);
            }
        }
        throw new AssertionError("no dialog with " + RuntimeEnvironment.getApplication().getResources().getResourceName(id));
    }

    /** A free user's server and e-mail backups start behind the rewarded-ad offer (ads never fill here). */
    private static void assertRewardedOffer() {
        await(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && dump(d.getWindow().getDecorView()).contains("[Watch an ad to save a backup.]")) {
                    return true;
                }
            }
            return false;
        });
    }

    @Test
    public void j42ServerBackupListAndUpload() throws Exception {
        backend = LocalBackend.start();
        backupOnServer("user@example.com", "old-phone.sqlite");
        prefs().edit().putString("backup_email", "user@example.com").commit();
        BackupFragment screen = fragment(openDatabase());
        click(screen.buttonSearch);
        pick(R.id.listBackups, 1);
        await(() -> received("POST /backend.example/backups/get-sqlite-files"));
        await(() -> {
            try {
                return dialogWith(R.id.buttonDeleteAll) != null;
            } catch (AssertionError e) {
                return false;
            }
        });
        Dialog list = dialogWith(R.id.buttonDeleteAll);
        assertEquals("user@example.com", ((TextView) list.findViewById(R.id.textEmail)).getText().toString());
        assertTrue(dump(list.getWindow().getDecorView()).contains("[old-phone.sqlite]"));
        // Deleting all server backups is for Pro users.
        assertEquals(View.GONE, list.findViewById(R.id.buttonDeleteAll).getVisibility());
        list.dismiss();

        click(screen.buttonCreate);
        pick(R.id.listBackups, 1);
        assertRewardedOffer();
        assertFalse(received("POST /backend.example/backups/upload"));
    }

    @Test
    public void j45EmailBackupStartsBehindTheRewardedOffer() throws Exception {
        backend = LocalBackend.start();
        prefs().edit().putString("backup_email", "user@example.com").commit();
        BackupFragment screen = fragment(openDatabase());
        click(screen.buttonCreate);
        pick(R.id.listBackups, 4);
        assertRewardedOffer();
        assertFalse(received("POST /api.example/email/send"));
    }
}
