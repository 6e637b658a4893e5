/*
 * Robolectric tests for adding records and attachments and for managing accounts, categories,
 * budgets and scheduled operations, mostly started from the main activity's drawer. Each test
 * drives dialogs and popups by clicking and by picking rows from their lists, then checks the
 * SQLite tables through rows(). Rewarded gates are passed with xb3.fillForTests set to true and
 * watchAd, and the @After hook sets the static flag back to false. Tests that reach the exchange
 * rate service start LocalBackend and stop it in a finally block. MediaStoreStandIn, registered
 * under the "media" authority, keeps inserted images as real files for the attachment test.
 */
package mic.app.gastosdiarios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import ads_mobile_sdk.xb3;

import example.backend.LocalBackend;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import mic.app.gastosdiarios.activities.ActivityAddRecords;
import mic.app.gastosdiarios.activities.ActivityEditCategories;
import mic.app.gastosdiarios.activities.ActivityMain;
import mic.app.gastosdiarios.activities.ActivityShowImage;
import mic.app.gastosdiarios.activities.ActivityShowPdf;
import mic.app.gastosdiarios.activities.ActivityShowPhotos;

import unnamed.AccountItem;
import unnamed.AttachmentFiles;
import unnamed.DatabaseHelper;
import unnamed.ExpenseUtils;
import unnamed.IconChoice;

/** Records, accounts, categories, budgets and recurring operations. */
@RunWith(RobolectricTestRunner.class)
public class RecordsAccountsJobsTest {

    @After
    public void noFill() {
        // Reset after each test, because the static flag would otherwise carry over into the next
        // one.
        xb3.fillForTests = false;
    }

    /**
     * The Home FAB opens the add screen on the expense page; the income and transfer tabs
     * save their pages too (a transfer is two rows sharing date_idx), the chosen tab tinted as selected.
     */
    @Test
    public void addExpenseIncomeAndTransferFromHomeFab() {
        ActivityMain main = AppStart.startMain();
        ActivityMain.floatingButton.performClick();
        // The add screen opens on the expense page, which is why no tab is selected before this
        // first save.
        ActivityAddRecords add = AppStart.follow(main, ActivityAddRecords.class);
        ((EditText) find(add, R.id.editAmount)).setText("12.5");
        find(add, R.id.spinnerCategory).performClick();
        // Takes the first category of the chooser dialog.
        pick(0);
        add.saveButton.performClick();
        // Saving finishes the add screen.
        assertTrue(add.isFinishing());

        ActivityMain.floatingButton.performClick();
        add = AppStart.follow(main, ActivityAddRecords.class);
        // Tab 0 is the income page, as the "+" row saved from it shows.
        add.tabLayout.getTabAt(0).select();
        ShadowLooper.idleMainLooper();
        // The selected tab's icon carries the indicator colour, while tab 1 takes the secondary
        // text colour.
        assertEquals(new BlendModeColorFilter(add.screenHelper.getTabIndicatorColor(), BlendMode.SRC_IN),
                add.tabLayout.getTabAt(0).getIcon().getColorFilter());
        assertEquals(new BlendModeColorFilter(add.screenHelper.getTextColorSecondary(), BlendMode.SRC_IN),
                add.tabLayout.getTabAt(1).getIcon().getColorFilter());
        ((EditText) find(add, R.id.editAmount)).setText("100");
        find(add, R.id.spinnerCategory).performClick();
        pick(0);
        add.saveButton.performClick();

        ActivityMain.floatingButton.performClick();
        add = AppStart.follow(main, ActivityAddRecords.class);
        add.tabLayout.getTabAt(2).select();
        ShadowLooper.idleMainLooper();
        ((EditText) find(add, R.id.editAmount)).setText("30");
        // The source takes the first account and the target the second, so the two transfer rows
        // fall in different accounts.
        find(add, R.id.spinnerSource).performClick();
        pick(0);
        find(add, R.id.spinnerTarget).performClick();
        pick(1);
        add.saveButton.performClick();
        ShadowLooper.idleMainLooper();

        Cursor c = rows("SELECT amount, sign, transfer, date, day, month, year, iso_code, date_idx FROM table_movements ORDER BY _id");
        assertEquals(4, c.getCount());
        // Each key is the amount read as a double, then the sign, then the transfer flag; the
        // stored 12.5 expense gives "12.5-0".
        String[] expected = {"12.5-0", "100.0+0", "30.0-1", "30.0+1"};
        String transferIndex = null;
        for (String row : expected) {
            c.moveToNext();
            assertEquals(row, c.getDouble(0) + c.getString(1) + c.getInt(2));
            String[] date = c.getString(3).split("/");
            // The day, month and year columns hold the date's parts without leading zeros, so a
            // day "05" and a month "03" must be stored as 5 and 3.
            assertEquals(Integer.parseInt(date[0]) + "/" + Integer.parseInt(date[1]) + "/" + date[2],
                    c.getString(4) + "/" + c.getString(5) + "/" + c.getString(6));
            // Every row carries the code USD.
            assertEquals("USD", c.getString(7));
            if (c.getInt(2) == 1) {
                // The first transfer row's date_idx is remembered, and the second must match it.
                transferIndex = transferIndex == null ? c.getString(8) : transferIndex;
                assertEquals(transferIndex, c.getString(8));
            }
        }
        // The expense and the income count toward the Home Pro usage card, on one day
        SharedPreferences usage = main.getSharedPreferences("pro_usage_v1", 0);
        // Of the three saves only the expense and the income count, so the total is 2, and the
        // usage has reached just 1 day.
        assertEquals(2, usage.getInt("records", 0));
        assertEquals(1, usage.getInt("days", 0));
    }

    /**
     * The device's media store, which Robolectric does not provide, as far as the app uses it: an
     * image inserted at a relative path is written there as a file.
     */
    public static final class MediaStoreStandIn extends ContentProvider {
        /**
         * A file's index in this list is the id appended to the URI that insert returns.
         */
        private final List<File> files = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The folder is relative_path under the public external storage and is created if it
            // is missing.
            File folder = Environment.getExternalStoragePublicDirectory(values.getAsString("relative_path"));
            folder.mkdirs();
            files.add(new File(folder, String.valueOf(values.getAsString("_display_name"))));
            // The first insert answers with id 0, the second with id 1, and so on.
            return ContentUris.withAppendedId(uri, files.size() - 1);
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // parseId maps the URI back to its list index, and the mode string is passed on as
            // ParcelFileDescriptor flags.
            return ParcelFileDescriptor.open(files.get((int) ContentUris.parseId(uri)), ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // query, getType, delete and update all answer null or 0.
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * A free user's gallery tap meets the rewarded offer; watching the ad opens the gallery and
     * the picked image, with a PDF picked through the document icon, is saved with the expense and
     * named in its picture column; the photo goes to the media store and opens full screen from the
     * movement's attachments.
     */
    @Test
    public void attachPdfToExpense() throws Exception {
        Robolectric.setupContentProvider(MediaStoreStandIn.class, "media");
        ActivityMain main = AppStart.startMain();
        ActivityMain.floatingButton.performClick();
        ActivityAddRecords add = AppStart.follow(main, ActivityAddRecords.class);
        // A free user's tap on the gallery icon opens the rewarded offer instead of the gallery.
        find(add, R.id.imageGallery).performClick();
        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals(add.getString(R.string.rewarded_image_offer),
                ((TextView) offer.findViewById(R.id.textRewardDescription)).getText().toString());
        // With an ad that fills, watching it to the end opens the gallery
        AppStart.watchRewardedAd(offer);
        // After the ad, the add screen asks for images with the photo picker action.
        ShadowActivity.IntentForResult gallery = shadowOf(add).getNextStartedActivityForResult();
        assertEquals("android.provider.action.PICK_IMAGES", gallery.intent.getAction());
        File jpg = new File(add.getCacheDir(), "bill.jpg");
        try (FileOutputStream out = new FileOutputStream(jpg)) {
            // A 4 x 3 JPEG, so that the full-screen image checked at the end has 12 pixels.
            Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The picker's result is delivered straight to the add screen as a file URI.
        shadowOf(add).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(jpg)));

        File pdf = new File(add.getCacheDir(), "receipt.pdf");
        Files.write(pdf.toPath(), "%PDF-1.4\n%%EOF\n".getBytes());
        find(add, R.id.imageDocument).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(add).getNextStartedActivityForResult();
        shadowOf(add).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pdf)));
        View photos = find(add, R.id.layoutPhotos);
        // The photo strip turns visible once the attachments have been taken in.
        AppStart.waitFor(() -> photos.getVisibility() == View.VISIBLE);
        ((EditText) find(add, R.id.editAmount)).setText("7");
        find(add, R.id.spinnerCategory).performClick();
        pick(0);
        add.saveButton.performClick();
        AppStart.waitFor(add::isFinishing);
        Cursor c = rows("SELECT picture FROM table_movements");
        c.moveToFirst();
        // The picture column lists the saved photo, named with eight digits, an underscore, six
        // digits and ".jpg", then after a comma a name ending in ".pdf".
        assertTrue(c.getString(0), c.getString(0).matches("\\d{8}_\\d{6}\\.jpg,.*\\.pdf"));
        // The PDF named second must exist as a file where AttachmentFiles looks for it.
        assertTrue(AttachmentFiles.getFile(add, c.getString(0).split(",")[1]).isFile());

        ActivityShowPhotos attachments = openAttachments(main);
        ((ListView) attachments.findViewById(R.id.listPhotos)).performItemClick(null, 0, 0);
        ActivityShowImage image = AppStart.follow(attachments, ActivityShowImage.class);
        AppStart.waitFor(() -> image.currentBitmap != null);
        // The 4 x 3 bitmap must arrive whole: 12 pixels.
        assertEquals(4 * 3, image.currentBitmap.getWidth() * image.currentBitmap.getHeight());
    }

    /**
     * A movement's "attachments" option lists its files; a PDF opens in the page viewer (the
     * gallery test opens a saved photo full screen).
     */
    @Test
    public void viewAttachmentsOfMovement() throws Exception {
        ActivityMain main = AppStart.startMain();
        // The file is written at the app's attachment location before a movement names it.
        Files.write(AttachmentFiles.getFile(main, "bill.pdf").toPath(), "%PDF-1.4\n%%EOF\n".getBytes());
        // "bill.pdf" is passed as the movement's picture list, which the attachment screen lists.
        new DatabaseHelper(main).saveMovement(0, "Cash", "Food", "5", "-", "", ExpenseUtils.todayDate(), "10:00 am",
                "1", "bill.pdf", true, false);
        ActivityShowPhotos photos = openAttachments(main);
        ((ListView) photos.findViewById(R.id.listPhotos)).performItemClick(null, 0, 0);
        ActivityShowPdf pdf = AppStart.follow(photos, ActivityShowPdf.class);
        // PdfRenderer has no Robolectric implementation: the viewer opens on the file, pages not drawn
        assertEquals("bill.pdf", ((TextView) pdf.findViewById(R.id.textTitle)).getText().toString());
    }

    /** Movements, the first row's menu, "attachments": the movement's attachment list. */
    private static ActivityShowPhotos openAttachments(ActivityMain main) {
        // Drawer position 2 is the movement list.
        main.selectDrawerItem(2);
        ShadowLooper.idleMainLooper();
        ListView movements = main.findViewById(R.id.listMovements);
        // populateItems creates the rows, so that getChildAt(0) is the first movement.
        shadowOf(movements).populateItems();
        movements.performItemClick(movements.getChildAt(0), 0, movements.getAdapter().getItemId(0));
        // Option 3 of the movement menu opens the attachment list.
        pick(3);
        return AppStart.follow(main, ActivityShowPhotos.class);
    }

    /**
     * A free user watches the rewarded ACCOUNT ad and adds an account, an expense one in euros
     * stored with the rate the update stores; the grant lasts until a delete: a changed icon
     * is saved, the details show this week's expense and the available balance, a rename carries
     * the account's movements along, and deleting clears the grant.
     */
    @Test
    public void addEditAndDeleteAccountsAfterWatchingAd() throws Exception {
        // With fill turned on, the rewarded account ad can load and be watched.
        xb3.fillForTests = true;
        // The rate update reaches LocalBackend, which is stopped in the finally block even when an
        // assertion fails.
        LocalBackend backend = LocalBackend.start();
        try {
            ActivityMain main = AppStart.startMain();
            // Drawer position 4 is the Accounts page.
            main.selectDrawerItem(4);
            ShadowLooper.idleMainLooper();
            // For a free user the add button meets the rewarded ACCOUNT offer, which is watched to
            // its end.
            ActivityMain.addButton.performClick();
            watchAd(main, R.string.rewarded_account_offer);
            Dialog edit = ShadowDialog.getLatestDialog();
            edit.findViewById(R.id.spinnerType).performClick();
            // Type position 1 makes it an expense account.
            pick(1);
            edit.findViewById(R.id.spinnerCurrency).performClick();
            // EUR's position is taken to be the number of codes that sort below it; with 40 such
            // codes, EUR would be at position 40.
            pick(rows("SELECT * FROM table_currencies WHERE iso_code<'EUR'").getCount());
            saveAccount("Travel");
            // The rate is stored after the update completes in the background, so the test waits
            // until it is no longer 1.
            AppStart.waitFor(() -> rate("EUR") != 1);
            // The expected rate, 1 / 0.92, is about 1.087.
            assertEquals(1 / 0.92, rate("EUR"), 1e-9);

            new DatabaseHelper(main).saveMovement(0, "Travel", "Food", "5", "-", "", ExpenseUtils.todayDate(), "10:00 am",
                    "1", "", true, false);
            // Menu item 4 opens the icon picker, whose GridView sits two levels below the dialog's
            // content frame.
            accountMenu(main, "Travel", 4);
            GridView icons = (GridView) ((ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog()
                    .findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
            for (int i = 0; i < icons.getAdapter().getCount(); i++) {
                // The loop does not stop at a match; it clicks every icon named piggy_bank.
                if (((IconChoice) icons.getAdapter().getItem(i)).name.equals("piggy_bank")) {
                    icons.performItemClick(null, i, i);
                }
            }
            // The account dialog stays open under the icon picker, so saveAccount looks it up
            // again.
            saveAccount("Travel");
            assertEquals(1, rows("SELECT * FROM table_accounts WHERE account='Travel' AND icon='piggy_bank'").getCount());
            // The account's expense total is updated in the background, so the test waits for it
            // to reach 5.
            AppStart.waitFor(() -> rows("SELECT * FROM table_accounts WHERE account='Travel' AND expense=5").getCount() == 1);
            // Menu item 2 opens the details dialog.
            accountMenu(main, "Travel", 2);
            Dialog details = ShadowDialog.getLatestDialog();
            assertEquals("5.00", ((TextView) details.findViewById(R.id.textExpense02)).getText().toString());
            assertEquals("995.00", ((TextView) details.findViewById(R.id.textAvailableBalance)).getText().toString());
            details.findViewById(R.id.buttonClose).performClick();

            new DatabaseHelper(main).saveMovement(0, "Cash", "Food", "5", "-", "", ExpenseUtils.todayDate(), "10:00 am",
                    "1", "", true, false);
            // Menu item 0 edits Cash; renaming it to Wallet must carry its movement along.
            accountMenu(main, "Cash", 0);
            saveAccount("Wallet");
            assertEquals(1, rows("SELECT * FROM table_movements WHERE account='Wallet'").getCount());

            // Menu item 1 deletes Travel once OK is confirmed, which also clears the stored grant.
            accountMenu(main, "Travel", 1);
            ShadowDialog.getLatestDialog().findViewById(R.id.buttonOk).performClick();
            assertEquals(0, rows("SELECT * FROM table_accounts WHERE account='Travel'").getCount());
            // The default of false lets a missing key pass as well.
            assertTrue(!AppStart.prefs().getBoolean("rewarded_account_operation", false));
        } finally {
            backend.stop();
        }
    }

    private static void saveAccount(String name) throws InterruptedException {
        // the account dialog still showing, once a list or icon picker over it has closed
        Dialog edit = ShadowDialog.getShownDialogs().stream()
                .filter(dialog -> dialog.isShowing() && dialog.findViewById(R.id.editAccountName) != null)
                .reduce((first, last) -> last).get();
        ((EditText) edit.findViewById(R.id.editAccountName)).setText(name);
        edit.findViewById(R.id.buttonSave).performClick();
        // Saving closes the dialog, in some cases only after background work, so the test waits
        // for that.
        AppStart.waitFor(() -> !edit.isShowing());
    }

    /** Taps the named account of the Accounts list and picks an item of its menu. */
    private static void accountMenu(ActivityMain main, String account, int item) throws InterruptedException {
        ListView accounts = main.findViewById(R.id.listAccounts);
        AppStart.waitFor(() -> accounts.getVisibility() == View.VISIBLE); // hidden while a refresh runs
        shadowOf(accounts).populateItems();
        for (int row = 0; row < accounts.getAdapter().getCount(); row++) {
            // The adapter's items are cursors, so the account name is read from the row's account
            // column.
            Cursor c = (Cursor) accounts.getAdapter().getItem(row);
            if (account.equals(c.getString(c.getColumnIndex("account")))) {
                accounts.performItemClick(accounts.getChildAt(row), row, accounts.getAdapter().getItemId(row));
                pick(item);
                return;
            }
        }
        // Fails the test when no row carries the name.
        throw new AssertionError(account + " not listed");
    }

    /** The Accounts menu's transfer writes the two movements of a transfer. */
    @Test
    public void transferFromAccountsMenu() {
        ActivityMain main = AppStart.startMain();
        main.selectDrawerItem(4);
        ShadowLooper.idleMainLooper();
        // Item 0 of the Accounts menu opens the transfer dialog.
        menu(0);
        Dialog transfer = ShadowDialog.getLatestDialog();
        transfer.findViewById(R.id.spinnerSource).performClick();
        pick(0);
        transfer.findViewById(R.id.spinnerTarget).performClick();
        pick(1);
        // An amount of 0 to an account of another currency is refused: no converter opens
        Object[] target = {((TextView) transfer.findViewById(R.id.spinnerTarget)).getText().toString()};
        SQLiteDatabase db = new DatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        // Appending 'X' to the target's code, so that "USD" becomes "USDX", gives the two accounts
        // different currencies.
        db.execSQL("UPDATE table_accounts SET iso_code = iso_code || 'X' WHERE account = ?", target);
        ((EditText) transfer.findViewById(R.id.editAmount)).setText("0");
        transfer.findViewById(R.id.buttonSave).performClick();
        ShadowLooper.idleMainLooper();
        // With an amount of 0 no converter dialog with a target amount field opens.
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.editTargetAmount));
        // Removes the appended character again, so that the 40 transfer runs between accounts of
        // one currency.
        db.execSQL("UPDATE table_accounts SET iso_code = substr(iso_code, 1, length(iso_code) - 1) WHERE account = ?", target);
        ((EditText) transfer.findViewById(R.id.editAmount)).setText("40");
        transfer.findViewById(R.id.buttonSave).performClick();
        ShadowLooper.idleMainLooper();
        Cursor c = rows("SELECT account, amount, sign, transfer, date FROM table_movements ORDER BY _id");
        assertEquals(2, c.getCount());
        c.moveToFirst();
        // The first row is the 40 leaving the source: amount, "-", transfer flag 1 and today's
        // date.
        assertEquals("40.0-1" + ExpenseUtils.todayDate(), c.getDouble(1) + c.getString(2) + c.getInt(3) + c.getString(4));
        String source = c.getString(0);
        c.moveToNext();
        assertEquals("40.0+1" + ExpenseUtils.todayDate(), c.getDouble(1) + c.getString(2) + c.getInt(3) + c.getString(4));
        // The second row, the 40 arriving, belongs to the other account.
        assertTrue(!source.equals(c.getString(0)));
    }

    /** The Accounts menu asks the rate service for each foreign currency and stores the rate. */
    @Test
    public void updateExchangeRates() throws Exception {
        LocalBackend backend = LocalBackend.start();
        try {
            ActivityMain main = AppStart.startMain();
            // The account is stored in EUR with a rate of 1, so the wait below ends only once the
            // update has written a new rate.
            new DatabaseHelper(main).saveAccount(0, "Euros", "", 0, "+", "EUR", 1, "", 0, 0, 0, 0, 0, false, true, false);
            main.selectDrawerItem(4);
            ShadowLooper.idleMainLooper();
            // Item 1 of the Accounts menu updates the rates.
            menu(1);
            AppStart.waitFor(() -> rate("EUR") != 1);
            assertEquals(1 / 0.92, rate("EUR"), 1e-9);
            // One request must be a GET for the latest rates with EUR as the base; the recorded
            // requests are printed when none is.
            assertTrue(backend.requests().toString(), backend.requests().stream()
                    .anyMatch(r -> r.startsWith("GET /v6.exchangerate-api.com/v6/YOUR_API_KEY/latest/EUR")));
        } finally {
            backend.stop();
        }
    }

    private static double rate(String isoCode) {
        // Reads the rate of the first account found with that currency code.
        Cursor c = rows("SELECT rate FROM table_accounts WHERE iso_code='" + isoCode + "'");
        c.moveToFirst();
        return c.getDouble(0);
    }

    /**
     * On the categories screen a new category is added, renamed (its movements follow),
     * copied to another account, merged into another (its budget follows) and, as a copy, deleted.
     */
    @Test
    public void editCategories() {
        ActivityMain main = AppStart.startMain();
        DatabaseHelper db = new DatabaseHelper(main);
        // Drawer position 5 starts the categories screen as an activity.
        main.selectDrawerItem(5);
        ActivityEditCategories screen = AppStart.follow(main, ActivityEditCategories.class);
        screen.addButton.performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.editCategory)).setText("Rent");
        edit.findViewById(R.id.buttonSave).performClick();
        // The new category is created in Cash as an expense, with the "-" sign.
        assertEquals(1, rows("SELECT * FROM table_categories WHERE account='Cash' AND category='Rent' AND sign='-'").getCount());

        db.saveMovement(0, "Cash", "Rent", "9", "-", "", ExpenseUtils.todayDate(), "10:00 am", "1", "", true, false);
        // Menu item 0 renames Rent; its movement must follow it as Housing.
        categoryMenu(screen, "Rent", 0);
        edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.editCategory)).setText("Housing");
        edit.findViewById(R.id.buttonSave).performClick();
        assertEquals(1, rows("SELECT * FROM table_movements WHERE category='Housing'").getCount());

        ListView list = screen.findViewById(R.id.listView);
        categoryMenu(screen, "Food", 2);
        // Once confirmed, item 2 leaves Food's icon column at empty_image.
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonOk).performClick();
        Cursor food = (Cursor) list.getAdapter().getItem(row(list, "Food"));
        assertEquals("empty_image", food.getString(food.getColumnIndex("icon")));

        int row = row(list, "Housing");
        // The long-click listener is called directly to select the row, which shows the copy and
        // delete buttons.
        list.getOnItemLongClickListener().onItemLongClick(list, null, row, list.getAdapter().getItemId(row));
        screen.findViewById(R.id.actionButtonCopy).performClick();
        Dialog copy = ShadowDialog.getLatestDialog();
        copy.findViewById(R.id.spinnerAccount).performClick();
        // The copy dialog's first account is picked as the target.
        pick(0);
        copy.findViewById(R.id.buttonOk).performClick();
        // The test reads the account the screen shows after the copy and expects the copy there;
        // the delete below then acts on that copy.
        String other = screen.accountName;
        assertEquals(1, rows("SELECT * FROM table_categories WHERE account='" + other + "' AND category='Housing'").getCount());

        row = row(list, "Housing");
        list.getOnItemLongClickListener().onItemLongClick(list, null, row, list.getAdapter().getItemId(row));
        screen.findViewById(R.id.actionButtonDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonOk).performClick();
        assertEquals(0, rows("SELECT * FROM table_categories WHERE account='" + other + "' AND category='Housing'").getCount());

        // A 50 budget for Housing in Cash, to check that the merge moves it along.
        db.saveBudget(0, "Cash", "Housing", 0, 0, 50, ExpenseUtils.todayDate(), ExpenseUtils.todayDate(), true);
        // The account chooser brings the screen back to Cash, which still holds the original
        // Housing.
        screen.accountText.performClick();
        ListView accounts = ShadowDialog.getLatestDialog().findViewById(R.id.listView);
        pick(names(accounts).indexOf("Cash"));
        // Menu item 4 merges Housing into another category.
        categoryMenu(screen, "Housing", 4);
        Dialog merge = ShadowDialog.getLatestDialog();
        merge.findViewById(R.id.spinnerTarget).performClick();
        // The target list sits in an AlertDialog, not in a dialog with a listView id, so it is
        // clicked directly instead of through pick.
        ListView targets = ShadowAlertDialog.getLatestAlertDialog().getListView();
        targets.performItemClick(null, names(targets).indexOf("Food"), 0);
        merge.findViewById(R.id.buttonOk).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, rows("SELECT * FROM table_movements WHERE category='Food'").getCount());
        assertEquals(0, rows("SELECT * FROM table_categories WHERE category='Housing'").getCount());
        // After the merge the movement, the budget of 50 and the category itself are all under
        // Food, and no Housing row is left.
        assertEquals(1, rows("SELECT * FROM table_budgets WHERE category='Food' AND budget=50").getCount());
    }

    private static java.util.List<String> names(ListView list) {
        java.util.List<String> names = new java.util.ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            // Account entries show their name field; any other entry is read with String.valueOf.
            names.add(item instanceof AccountItem ? ((AccountItem) item).name : String.valueOf(item));
        }
        return names;
    }

    /** Taps the named category of the list and picks an item of its menu. */
    private static void categoryMenu(ActivityEditCategories screen, String category, int item) {
        ListView list = screen.findViewById(R.id.listView);
        int row = row(list, category);
        list.performItemClick(null, row, list.getAdapter().getItemId(row));
        pick(item);
    }

    private static int row(ListView list, String category) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Cursor c = (Cursor) list.getAdapter().getItem(i);
            // The adapter's items are cursors, so rows are matched on their category column.
            if (category.equals(c.getString(c.getColumnIndex("category")))) {
                return i;
            }
        }
        throw new AssertionError(category + " not listed");
    }

    /** A free user watches the rewarded BUDGET ad before adding a budget, and again before deleting one. */
    @Test
    public void addAndDeleteBudgetsAfterWatchingAd() {
        xb3.fillForTests = true;
        ActivityMain main = AppStart.startMain();
        // The count is taken first, because the database may already hold budgets.
        int budgets = rows("SELECT * FROM table_budgets").getCount();
        // Drawer position 6 is the Budgets page.
        main.selectDrawerItem(6);
        ShadowLooper.idleMainLooper();
        ActivityMain.addButton.performClick();
        // For a free user the add button meets the rewarded BUDGET offer before the edit dialog
        // opens.
        watchAd(main, R.string.rewarded_budget_offer);
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.editAmount)).setText("300");
        edit.findViewById(R.id.spinnerCategory).performClick();
        pick(0);
        edit.findViewById(R.id.buttonSave).performClick();
        assertEquals(budgets + 1, rows("SELECT * FROM table_budgets").getCount());

        ListView list = main.findViewById(R.id.listBudgets);
        shadowOf(list).populateItems();
        // Item 1 of the first budget's menu deletes it, again behind the offer and then a
        // confirmation.
        list.performItemClick(list.getChildAt(0), 0, list.getAdapter().getItemId(0));
        pick(1);
        watchAd(main, R.string.rewarded_budget_offer);
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonOk).performClick();
        assertEquals(budgets, rows("SELECT * FROM table_budgets").getCount());
    }

    /**
     * A scheduled operation added from the Frequent records screen (refused without a
     * category, turned on by its switch), enabled from today, posts its first movement at once;
     * deleting it removes the schedule. Run now posts a daily 2-times schedule from two days ago
     * and, run again once finished, nothing more; deleting its records shows its next date.
     */
    @Test
    public void addAndDeleteScheduledOperation() {
        ActivityMain main = AppStart.startMain();
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DAY_OF_MONTH, -2);
        String twoDaysAgo = new java.text.SimpleDateFormat("dd/MM/yyyy", Locale.US).format(start.getTime());
        // A schedule coded gym2 and dated two days back, which the Run now steps below post.
        new DatabaseHelper(main).saveAutomatic(0, "Gym", 0, 2, 1, true, "Cash", "Food", 9, "-", "", "gym2", twoDaysAgo, twoDaysAgo);
        // Drawer position 13 is the Frequent records page.
        main.selectDrawerItem(13);
        ShadowLooper.idleMainLooper();
        int before = rows("SELECT * FROM table_automatics").getCount();
        ActivityMain.addButton.performClick();
        Dialog record = ShadowDialog.getLatestDialog();
        ((EditText) record.findViewById(R.id.editAmount)).setText("25");
        // Saving without a category is refused with a toast, and no schedule row is added.
        record.findViewById(R.id.buttonSave).performClick();
        assertEquals(main.getString(R.string.message_attention_11), ShadowToast.getTextOfLatestToast());
        assertEquals(before, rows("SELECT * FROM table_automatics").getCount());
        record.findViewById(R.id.spinnerCategory).performClick();
        ListView categories = ShadowAlertDialog.getLatestAlertDialog().getListView();
        // Food is found by its name, and its row is clicked in the AlertDialog's list.
        categories.performItemClick(null, names(categories).indexOf("Food"), 0);
        ShadowLooper.idleMainLooper();
        View onOff = record.findViewById(R.id.switchOnOff);
        // The switch must be laid out with a width before clicking it means anything.
        assertTrue(onOff.getWidth() > 0);
        onOff.performClick();
        record.findViewById(R.id.buttonSave).performClick();
        ShadowLooper.idleMainLooper();
        // Only the saved schedule has category Food, amount 25 and enabled set; its code links it
        // to the movements it posts.
        Cursor c = rows("SELECT code FROM table_automatics WHERE category='Food' AND amount=25 AND enabled=1");
        assertEquals(1, c.getCount());
        c.moveToFirst();
        String code = c.getString(0);
        // Being enabled from today, the schedule has already posted one movement dated today.
        assertEquals(1, rows("SELECT * FROM table_movements WHERE code='" + code + "' AND date='" + ExpenseUtils.todayDate() + "'").getCount());
        // Confirms the dialog shown after saving.
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonOk).performClick();

        ListView list = main.findViewById(R.id.listOperations);
        // The new schedule is the last row; item 1 deletes it once confirmed, which brings the
        // count back.
        scheduleMenu(list, 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonOk).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(before, rows("SELECT * FROM table_automatics").getCount());

        for (int run = 0; run < 2; run++) {
            // Item 3 runs the schedule now, and each run needs two OK clicks; the second run posts
            // nothing, so gym2 ends with 2 movements.
            scheduleMenu(list, 3);
            ShadowDialog.getLatestDialog().findViewById(R.id.buttonOk).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.buttonOk).performClick();
        }
        assertEquals(2, rows("SELECT * FROM table_movements WHERE code='gym2'").getCount());
        // Item 2 opens the schedule's dialog, whose delete-all button removes its records.
        scheduleMenu(list, 2);
        Dialog schedule = ShadowDialog.getLatestDialog();
        schedule.findViewById(R.id.buttonDeleteAll).performClick();
        // After the delete, the info line shows the first-record label and today's date in the
        // app's format.
        assertEquals(main.getString(R.string.operations_first_record) + "\n" + new ExpenseUtils(main, 24).formatDate(ExpenseUtils.todayDate()),
                ((TextView) schedule.findViewById(R.id.textInfo)).getText().toString());
    }

    /**
     * Run now posts a monthly schedule on day 31 once a month, on the last day of a shorter
     * month, and the next month goes back to the 31st.
     */
    @Test
    public void runNowPostsAMonthlyScheduleOnceAMonth() {
        ActivityMain main = AppStart.startMain();
        // The schedule starts on January 31 of last year, so the run covers all twelve of its
        // months.
        String lastYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - 1);
        new DatabaseHelper(main).saveAutomatic(0, "Card", 3, 0, 31, true, "Cash", "Food", 10, "-", "", "card31",
                "31/01/" + lastYear, "31/01/" + lastYear);
        main.selectDrawerItem(13);
        ShadowLooper.idleMainLooper();
        scheduleMenu(main.findViewById(R.id.listOperations), 3);
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonOk).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonOk).performClick();
        // Twelve movements in twelve distinct months means exactly one a month.
        assertEquals(12, rows("SELECT * FROM table_movements WHERE code='card31' AND year='" + lastYear + "'").getCount());
        assertEquals(12, rows("SELECT DISTINCT month FROM table_movements WHERE code='card31' AND year='" + lastYear + "'").getCount());
        // A movement dated March 31 shows that the day returns to the 31st after February's
        // shorter month.
        assertEquals(1, rows("SELECT * FROM table_movements WHERE code='card31' AND date='31/03/" + lastYear + "'").getCount());
    }

    /** Taps the last schedule of the list and picks an item of its menu. */
    private static void scheduleMenu(ListView list, int item) {
        shadowOf(list).populateItems();
        // The last row is taken, which is the schedule a test has added last.
        int row = list.getAdapter().getCount() - 1;
        list.performItemClick(list.getChildAt(row), row, list.getAdapter().getItemId(row));
        pick(item);
    }

    /**
     * At start the scheduler catches up from the last run (yesterday) and posts the enabled
     * operation due today once; a second start the same day posts nothing more, and the run is
     * remembered as today's.
     */
    @Test
    public void startPostsDueRecurringOperationOnce() throws Exception {
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        String today = ExpenseUtils.todayDate();
        // The last run is set to yesterday, so the scheduler catches up only from there.
        AppStart.prefs().edit().putString("last_schedule_date",
                new java.text.SimpleDateFormat("dd/MM/yyyy", Locale.US).format(yesterday.getTime())).commit();
        // An enabled schedule coded rent1 that starts today, so it is due on this start.
        new DatabaseHelper(RuntimeEnvironment.getApplication()).saveAutomatic(0, "Rent", 3, 0, 1, true, "Cash", "Home",
                500, "-", "", "rent1", today, today);
        AppStart.startMain();
        // The first start posts the movement in the background, so the test waits for it.
        AppStart.waitFor(() -> rows("SELECT * FROM table_movements WHERE code='rent1'").getCount() > 0);
        AppStart.startMain();
        // The second start gets half a second of background time and a looper run before the
        // counts are checked.
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        assertEquals(1, rows("SELECT * FROM table_movements WHERE code='rent1' AND date='" + today + "'").getCount());
        assertEquals(1, rows("SELECT * FROM table_movements WHERE code='rent1'").getCount());
        // After the run, today is stored as the last schedule date.
        assertEquals(today, AppStart.prefs().getString("last_schedule_date", ""));
    }

    /** Opens the Accounts menu and picks one of its items. */
    private static void menu(int position) {
        ActivityMain.menuButton.performClick();
        // The Accounts menu opens as a popup whose content is the list of its items.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = (ListView) popup.getContentView();
        list.performItemClick(null, position, position);
        ShadowLooper.idleMainLooper();
    }

    /** Watches the offered rewarded ad to its end (the ads stand-in fills for these tests). */
    private static void watchAd(Activity activity, int offer) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(offer),
                ((TextView) dialog.findViewById(R.id.textRewardDescription)).getText().toString());
        // Lets the ad finish loading before the watch button is clicked, and the second idle runs
        // the reward.
        ShadowLooper.idleMainLooper();
        dialog.findViewById(R.id.buttonWatchRewarded).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static View find(ActivityAddRecords add, int id) {
        // the page shown is the pager's current one
        androidx.recyclerview.widget.RecyclerView rv = (androidx.recyclerview.widget.RecyclerView) add.viewPager.getChildAt(0);
        // The view at the pager's current position is the page on screen, so ids resolve on that
        // page only.
        View item = rv.getLayoutManager().findViewByPosition(add.viewPager.getCurrentItem());
        return item.findViewById(id);
    }

    private static void pick(int position) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = dialog.findViewById(R.id.listView);
        // The dialog's adapter is filled before the click, and the idle after it runs what the
        // click posts.
        ShadowLooper.idleMainLooper();
        // getView builds a row view, which is passed to the click the way a real tap would pass
        // one.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        ShadowLooper.idleMainLooper();
    }

    private static Cursor rows(String sql) {
        // The cursor is returned open, so callers move it to the row they need before reading.
        return new DatabaseHelper(org.robolectric.RuntimeEnvironment.getApplication()).getReadableDatabase().rawQuery(sql, null);
    }
}
