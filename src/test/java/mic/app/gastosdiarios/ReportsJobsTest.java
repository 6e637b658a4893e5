/*
 * Robolectric tests that seed movements of the cash account into the current month and check the
 * report screens the main activity opens from its drawer. Each test writes rows through the
 * database helper, opens a screen by drawer index, waits for its list adapter to be set, and then
 * reads the rows, the totals, the detail dialogs and the preferences that the screens write. The
 * export tests go through the share dialog and the rewarded offer in send, then check the written
 * file against local backend servers for Drive, Dropbox and mail. setUp fills the shared fields
 * that add and the assertions rely on, so it runs before every test.
 */
package mic.app.gastosdiarios;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.platform.app.InstrumentationRegistry;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import ads_mobile_sdk.xb3;
import example.backend.LocalBackend;
import mic.app.gastosdiarios.activities.ActivityGraph;
import mic.app.gastosdiarios.activities.ActivityMain;
import mic.app.gastosdiarios.google.DriveV3;
import unnamed.CategoryList;
import unnamed.CoroutineBlock;
import unnamed.CurrencyFormatter;
import unnamed.DatabaseHelper;
import unnamed.ExpenseUtils;
import unnamed.LoadingDialogFragment;
import unnamed.ReportChartView;
import unnamed.ReportsByCategoryFragment;
import unnamed.ReportsByDateFragment;
import unnamed.ShareDialogFragment;

/**
 * Reports: the report by date and by category, the chart screen, the trends and the
 * export dialog, each reached from the drawer of the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportsJobsTest {
    /**
     * Main activity, started anew by setUp for each test; every screen, dialog and started intent
     * is read through it.
     */
    private ActivityMain main;
    /**
     * Built on the same activity, so the movements saved here are the ones the report screens
     * query.
     */
    private DatabaseHelper db;
    private CurrencyFormatter money;
    /**
     * Year and month of today as strings, kept in the form the dates written by add use.
     */
    private String year;
    private String month;

    /**
     * Runs before each test; add and the money assertions depend on the fields it sets.
     */
    @Before
    public void setUp() {
        main = AppStart.startMain();
        db = new DatabaseHelper(main);
        money = new CurrencyFormatter(main);
        String today = ExpenseUtils.todayDate();
        // todayDate is read as day/month/year: characters 3 and 4 give the two-digit month, and
        // everything from index 6 on gives the year.
        month = today.substring(3, 5);
        year = today.substring(6);
        // The report by date opens on its default period, the months of the year; the tests below
        // read the days of one month (period 2) unless they pick another.
        AppStart.prefs().edit().putInt("report_date_period", 2).commit();
    }

    /**
     * Clears the static fill flag of xb3 after each test, so a test that fails before send clears
     * it does not leave ads filling for the next test.
     */
    @After
    public void noFill() {
        xb3.fillForTests = false;
    }

    /** A movement of the cash account on the given day of this month. */
    private void add(String day, String category, String amount, String sign) {
        // Builds the date as day/month/year, the same shape the one-day period preference uses in
        // reportByDateOneDayListsEachMovement.
        String date = day + "/" + month + "/" + year;
        // Every movement gets the fixed time 10:00, so movements of one day have no order by time;
        // the tests sort or count rows rather than rely on their order.
        db.saveMovement(0, "Cash", category, amount, sign, "", date, "10:00 am",
                ExpenseUtils.timestampKey(date, "10:00:00"), "", true, false);
    }

    /**
     * Idling the main looper lets the fragment transaction started by the drawer commit. The first
     * attached fragment of the requested type is returned, and an AssertionError is thrown if none
     * is attached.
     */
    private <T extends Fragment> T open(int drawerItem, Class<T> type) {
        main.selectDrawerItem(drawerItem);
        ShadowLooper.idleMainLooper();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /**
     * Callers must click an export or share button first; after the looper runs, the dialog
     * fragment is looked up among the activity's fragments.
     */
    private ShareDialogFragment shownExportDialog() {
        ShadowLooper.idleMainLooper();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ShareDialogFragment) {
                return (ShareDialogFragment) fragment;
            }
        }
        throw new AssertionError("export dialog not shown");
    }

    @Test
    public void reportByDateGroupsDaysWithSumsAndOpensChartAndExport() throws Exception {
        add("01", "Salary", "100", "+");
        add("01", "Food", "30", "-");
        add("02", "Food", "20", "-");
        ReportsByDateFragment report = open(8, ReportsByDateFragment.class);
        View root = report.getView();
        ListView list = root.findViewById(R.id.listReports);
        // The adapter is set asynchronously, so waitFor polls until the screen has loaded.
        AppStart.waitFor(() -> list.getAdapter() != null);

        // Period 2 groups the month by day: the three movements fall on days 01 and 02, which
        // gives two rows.
        assertEquals(2, list.getAdapter().getCount());
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        // Tapping day 01 opens a detail dialog with both movements of that day, the 100 income and
        // the 30 expense.
        assertEquals(2, ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.listDetail)).getAdapter().getCount());
        // Income is 100, expense is 30 + 20 = 50, and the balance is 100 − 50 = 50.
        assertEquals(money.formatCurrency(100), ((TextView) root.findViewById(R.id.textIncome)).getText().toString());
        assertEquals(money.formatCurrency(50), ((TextView) root.findViewById(R.id.textExpense)).getText().toString());
        assertEquals(money.formatCurrency(50), ((TextView) root.findViewById(R.id.textBalance)).getText().toString());

        root.findViewById(R.id.buttonGraph).performClick();
        Intent chart = shadowOf(main).peekNextStartedActivity();
        assertEquals(ActivityGraph.class.getName(), chart.getComponent().getClassName());
        // The graph button also records which report to chart, under report_type_graph.
        assertEquals("reports_by_date", AppStart.prefs().getString("report_type_graph", ""));

        root.findViewById(R.id.buttonExport).performClick();
        ShareDialogFragment export = shownExportDialog();
        // The export carries one row per listed day, so there are two rows.
        assertEquals(2, export.exporter.rows.size());
    }

    /** The type picker shows one sign: income (1) or expense (2), each day summed. */
    @Test
    public void reportByDateTypeKeepsOneSign() throws Exception {
        add("01", "Salary", "100", "+");
        add("01", "Food", "30", "-");
        add("02", "Food", "20", "-");
        ReportsByDateFragment report = open(8, ReportsByDateFragment.class);
        View root = report.getView();
        ListView list = root.findViewById(R.id.listReports);
        AppStart.waitFor(() -> list.getAdapter() != null);
        // Type 1 keeps incomes only, type 2 keeps expenses only.
        for (int type = 1; type <= 2; type++) {
            // Picking a type reloads the list into a new adapter, so the old one is kept to wait
            // for the change.
            Object before = list.getAdapter();
            pick(root.findViewById(R.id.spinnerType), type);
            AppStart.waitFor(() -> list.getAdapter() != before);
            // Income gives one day (01: 100); expense gives two days (01: 30 and 02: 20).
            assertEquals(type == 1 ? 1 : 2, list.getAdapter().getCount());
            // With one sign kept, the other total drops to 0: income 100 and expense 0, or income
            // 0 and expense 50.
            assertEquals(money.formatCurrency(type == 1 ? 100 : 0), ((TextView) root.findViewById(R.id.textIncome)).getText().toString());
            assertEquals(money.formatCurrency(type == 1 ? 0 : 50), ((TextView) root.findViewById(R.id.textExpense)).getText().toString());
        }
    }

    /** One day (period 0): each movement of the day is a row with its category and amount. */
    @Test
    public void reportByDateOneDayListsEachMovement() throws Exception {
        add("01", "Salary", "100", "+");
        add("01", "Food", "30", "-");
        add("01", "Food", "20", "-");
        add("02", "Food", "5", "-");
        // Period 0 with report_date_date set to day 01 limits the report to that day, so the 5
        // spent on day 02 must not appear.
        AppStart.prefs().edit().putInt("report_date_period", 0).putString("report_date_date", "01/" + month + "/" + year).commit();
        ReportsByDateFragment report = open(8, ReportsByDateFragment.class);
        View root = report.getView();
        ListView list = root.findViewById(R.id.listReports);
        AppStart.waitFor(() -> list.getAdapter() != null);

        // Each row is read as its category and formatted amount, then sorted, because equal times
        // leave the list order open.
        java.util.List<String> rows = new java.util.ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            rows.add(((TextView) row.findViewById(android.R.id.text1)).getText() + " " + ((TextView) row.findViewById(android.R.id.text2)).getText());
        }
        java.util.Collections.sort(rows);
        assertEquals(java.util.Arrays.asList("Food " + money.formatCurrency(20), "Food " + money.formatCurrency(30), "Salary " + money.formatCurrency(100)), rows);
        // Only day 01 counts: 30 + 20 = 50, without the 5 of day 02.
        assertEquals(money.formatCurrency(50), ((TextView) root.findViewById(R.id.textExpense)).getText().toString());

        root.findViewById(R.id.buttonExport).performClick();
        ShareDialogFragment export = shownExportDialog();
        // A one-day export has five columns and one row per movement, so three rows.
        assertEquals(5, export.exporter.headers.size());
        assertEquals(3, export.exporter.rows.size());
    }

    /** Months of the year: one row per month with its sum; a tap lists that month's movements. */
    @Test
    public void reportByDateMonthsGroupsTheMonthAndItsDetailListsIt() throws Exception {
        add("01", "Food", "30", "-");
        add("02", "Food", "20", "-");
        ReportsByDateFragment report = open(8, ReportsByDateFragment.class);
        View root = report.getView();
        ListView list = root.findViewById(R.id.listReports);
        AppStart.waitFor(() -> list.getAdapter() != null);
        // Period 5 switches the list to months of the year; the new adapter replaces the old one
        // asynchronously.
        Object before = list.getAdapter();
        pick(root.findViewById(R.id.spinnerPeriod), 5);
        AppStart.waitFor(() -> list.getAdapter() != before);

        // Both movements are in this month, so the list has a single row.
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        // The month string is parsed to its number, for example "03" gives 3, and monthNameAt
        // gives the label the row must show.
        assertEquals(report.monthNameAt(Integer.parseInt(month)), ((TextView) row.findViewById(android.R.id.text1)).getText().toString());
        // The month row sums 30 + 20 = 50.
        assertEquals(money.formatCurrency(50), ((TextView) row.findViewById(android.R.id.text2)).getText().toString());

        list.performItemClick(row, 0, 0);
        ListView detail = ShadowDialog.getLatestDialog().findViewById(R.id.listDetail);
        // Tapping the month lists both of its movements.
        assertEquals(2, detail.getAdapter().getCount());
    }

    @Test
    public void reportByCategorySumsEachCategoryOfTheMonth() throws Exception {
        add("01", "Food", "30", "-");
        add("02", "Food", "20", "-");
        add("02", "Transport", "10", "-");
        add("02", "Salary", "500", "+");
        ReportsByCategoryFragment report = open(9, ReportsByCategoryFragment.class);
        View root = report.getView();
        ListView list = root.findViewById(R.id.listReports);
        AppStart.waitFor(() -> list.getAdapter() != null);

        // Only the expense categories Food and Transport are rows. The balance shows 30 + 20 + 10
        // = 60, so the 500 of Salary is not in it.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals(money.formatCurrency(60), ((TextView) root.findViewById(R.id.textBalance)).getText().toString());
        // A row shows the category's name and amount, with its percent bar below them
        View row = list.getAdapter().getView(0, null, list);
        // Measuring at a width of 360 with no height limit, then laying out, gives the row real
        // positions; without this, getTop and getHeight would stay 0.
        row.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        row.layout(0, 0, 360, row.getMeasuredHeight());
        // The label carries the number of movements in parentheses: Food has two.
        assertEquals("Food (2)", ((TextView) row.findViewById(R.id.textCategory)).getText().toString());
        assertEquals(money.formatCurrency(50), ((TextView) row.findViewById(R.id.textAmount)).getText().toString());
        View bar = row.findViewById(R.id.frameLayout);
        // The percent bar must have height and start at or below the bottom of the row's name and
        // amount layout.
        assertTrue(bar.getHeight() > 0 && bar.getTop() >= row.findViewById(R.id.layoutRow).getBottom());

        // A tap lists one category; after another tap, the stored total filter holds only that one
        list.performItemClick(row, 0, 0);
        // The first detail dialog is closed so that the next tap opens the latest dialog, which is
        // the one the stored filter comes from.
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonClose).performClick();
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        String sumWhere = AppStart.prefs().getString("sum_where", "");
        // The preference must end with the Transport condition and hold no Food, so each tap
        // replaces the filter instead of adding to it.
        assertTrue(sumWhere, sumWhere.endsWith("category='Transport'") && !sumWhere.contains("Food"));

        root.findViewById(R.id.buttonGraph).performClick();
        assertEquals(ActivityGraph.class.getName(), shadowOf(main).peekNextStartedActivity().getComponent().getClassName());
        assertEquals("reports_by_category", AppStart.prefs().getString("report_type_graph", ""));

        root.findViewById(R.id.buttonExport).performClick();
        ShareDialogFragment export = shownExportDialog();
        // Column 1 of the first exported row holds the category label with its count.
        assertEquals("Food (2)", ((String[]) export.exporter.rows.get(0))[1]);
    }

    @Test
    public void chartScreenDrawsTheReportByDate() throws Exception {
        add("01", "Food", "30", "-");
        add("03", "Food", "20", "-");
        ReportsByDateFragment report = open(8, ReportsByDateFragment.class);
        ListView list = report.getView().findViewById(R.id.listReports);
        AppStart.waitFor(() -> list.getAdapter() != null);
        report.getView().findViewById(R.id.buttonGraph).performClick();

        // follow moves to the started ActivityGraph and returns it.
        ActivityGraph graph = AppStart.follow(main, ActivityGraph.class);
        View content = ((android.view.ViewGroup) graph.findViewById(android.R.id.content)).getChildAt(0);
        ReportChartView chart = (ReportChartView) content;
        // One chart item for each day with movements, days 01 and 03, and the title taken from the
        // report's period.
        assertEquals(2, chart.itemCount);
        assertEquals(report.periodLabel(), chart.title);
        // Measuring, laying out and drawing onto a 1080 by 1920 bitmap runs the drawing code at
        // screen size; the test passes if none of it throws.
        chart.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 1080, 1920);
        chart.draw(new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void trendsSumTheChosenCategoriesPerMonth() throws Exception {
        add("01", "Food", "30", "-");
        add("02", "Food", "20", "-");
        add("02", "Transport", "10", "-");
        CategoryList trends = open(10, CategoryList.class);
        View root = trends.getView();
        ExpandableListView groups = root.findViewById(R.id.expandableListView);
        // The adapter is kept once loaded, so that the change made by the category picker can be
        // seen.
        AppStart.waitFor(() -> groups.getExpandableListAdapter() != null);
        Object before = groups.getExpandableListAdapter();

        root.findViewById(R.id.buttonCategories).performClick();
        android.app.Dialog picker = ShadowDialog.getLatestDialog();
        ListView choices = picker.findViewById(R.id.listView);
        // Tapping the rows for Food and Transport selects them; other categories stay unchosen.
        for (int i = 0; i < choices.getAdapter().getCount(); i++) {
            View row = choices.getAdapter().getView(i, null, choices);
            String name = ((TextView) row).getText().toString();
            if (name.equals("Food") || name.equals("Transport")) {
                choices.performItemClick(row, i, i);
            }
        }
        picker.findViewById(R.id.buttonOk).performClick();
        AppStart.waitFor(() -> groups.getExpandableListAdapter() != before);

        // The monthly trend has one group per month from the first of the year to the current one,
        // so the group count equals the month number.
        assertEquals(Integer.parseInt(month), groups.getExpandableListAdapter().getGroupCount());
        // The total of the chosen categories is 30 + 20 + 10 = 60, shown with format rather than
        // formatCurrency.
        assertEquals(money.format(60), ((TextView) root.findViewById(R.id.textTotal)).getText().toString());
        TextView title = root.findViewById(R.id.textTitle);
        assertTrue(title.getText().toString(), title.getText().toString().startsWith(main.getString(R.string.trend_title_monthly)));

        // By year (period 5): the list on screen keeps its groups until the years replace them
        Object months = groups.getExpandableListAdapter();
        pick(root.findViewById(R.id.spinnerPeriod), 5);
        AppStart.waitFor(() -> groups.getExpandableListAdapter() != months);
        // By year, all movements fall in this year, so there is one group and the title ends with
        // the year.
        assertEquals(1, groups.getExpandableListAdapter().getGroupCount());
        assertEquals(main.getString(R.string.trend_title_yearly) + " - " + year, title.getText().toString());
    }

    /** Picks a row of the list dialog that the given view opens. */
    private static void pick(View spinner, int position) {
        // The spinner opens a list dialog; its row at the given position is clicked with that
        // position as both index and id.
        spinner.performClick();
        ListView choices = ShadowDialog.getLatestDialog().findViewById(R.id.listView);
        choices.performItemClick(choices.getAdapter().getView(position, null, choices), position, position);
    }

    /** Send: a free user meets the rewarded offer and nothing is sent; one ad that fills, watched to its end, exports. */
    private void send(View dialog) throws InterruptedException {
        // A free user gets the rewarded offer instead of an export.
        dialog.findViewById(R.id.buttonSend).performClick();
        ShadowLooper.idleMainLooper();
        android.app.Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.rewarded_export_offer),
                ((TextView) offer.findViewById(R.id.textRewardDescription)).getText().toString());
        // Nothing is started before the ad is watched.
        assertNull(shadowOf(main).peekNextStartedActivity());
        AppStart.watchRewardedAd(offer);
        // After the watched ad, the flag is cleared so that later ad requests in the same test do
        // not fill on their own.
        xb3.fillForTests = false;
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void exportWritesEachFormatWithTheRowsAndSendsIt() throws Exception {
        add("01", "Food", "30", "-");
        add("02", "Food", "20", "-");
        add("02", "Salary", "100", "+");
        // The movements of the month, exported from their list
        main.selectDrawerItem(2);
        ShadowLooper.idleMainLooper();
        // PDF is left out: Robolectric has no PdfDocument backend (its pages cannot be started).
        String[] formats = {"PDF", "XLS", "CSV"};
        // Format positions 1 and 2 match the formats array, giving XLS and then CSV; PDF at 0 is
        // skipped.
        for (int format = 1; format < 3; format++) {
            ActivityMain.shareButton.performClick();
            ShareDialogFragment export = shownExportDialog();
            View dialog = export.getView();
            pick(dialog.findViewById(R.id.spinnerFormat), format);
            // CSV goes to send-to position 0 and XLS to position 4; the check at the end of the
            // loop expects ACTION_VIEW for the first and a chooser for the other.
            pick(dialog.findViewById(R.id.spinnerSendTo), format == 2 ? 0 : 4);
            send(dialog);
            AppStart.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);

            // getNextStartedActivity removes the intent, so the wait in the next pass of the loop
            // sees only a new one.
            Intent sent = shadowOf(main).getNextStartedActivity();
            java.io.File file = export.exporter.exportFile;
            assertTrue(file.getName(), file.getName().endsWith("." + formats[format].toLowerCase()));
            if (format == 1) {
                // Each movement is a row from row 5 on (category in column 4); after a blank row, the totals.
                jxl.Sheet sheet = jxl.Workbook.getWorkbook(file).getSheet(0);
                java.util.List<String> categories = new java.util.ArrayList<>();
                // Rows 5 to 7 hold the three movements; the categories are sorted because their
                // order is not fixed.
                for (int row = 5; row < 8; row++) {
                    categories.add(sheet.getCell(4, row).getContents());
                }
                java.util.Collections.sort(categories);
                assertEquals(java.util.Arrays.asList("Food", "Food", "Salary"), categories);
                // Row 8 is left blank, so the totals are in row 9: income 100 in column 5 and
                // expense 30 + 20 = 50 in column 6.
                assertEquals(100, ((jxl.NumberCell) sheet.getCell(5, 9)).getValue(), 0);
                assertEquals(50, ((jxl.NumberCell) sheet.getCell(6, 9)).getValue(), 0);
            } else {
                String text = new String(java.nio.file.Files.readAllBytes(file.toPath()), java.nio.charset.StandardCharsets.UTF_8);
                // In CSV the category is written in double quotes.
                assertTrue(text, text.contains("\"Salary\""));
            }
            assertEquals(format == 2 ? Intent.ACTION_VIEW : Intent.ACTION_CHOOSER, sent.getAction());
        }
        // Drive, on its local replacement with the device's Google account: the app's folder of the
        // older version is renamed, and the export arrives in it.
        LocalBackend backend = LocalBackend.start();
        try {
            // A Google-type account is registered so that the Drive upload has an account to use.
            shadowOf(AccountManager.get(main)).addAccount(new Account("me@gmail.com", "com.google"));
            // A folder named with a trailing 3 is created directly on the local backend with that
            // account's token, before the app runs.
            HttpURLConnection old = (HttpURLConnection) new URL(System.getProperty(LocalBackend.SETTING) + "/www.googleapis.com/drive/v3/files").openConnection();
            old.setDoOutput(true);
            old.setRequestProperty("Authorization", "Bearer " + CoroutineBlock.localToken("me@gmail.com"));
            old.getOutputStream().write("{\"name\": \"Daily Expenses 3\", \"mimeType\": \"application/vnd.google-apps.folder\"}".getBytes("UTF-8"));
            assertEquals(200, old.getResponseCode());
            ActivityMain.shareButton.performClick();
            ShareDialogFragment export = shownExportDialog();
            // Send-to position 3 is Drive.
            pick(export.getView().findViewById(R.id.spinnerSendTo), 3);
            send(export.getView());
            AppStart.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
            DriveV3 drive = AppStart.follow(main, DriveV3.class);
            TextView message = drive.findViewById(R.id.textMessage);
            // The Drive screen shows the uploaded message when the upload ends; the test polls
            // until it does.
            AppStart.waitFor(() -> main.getString(R.string.message_file_uploaded).equals(message.getText().toString()));
            java.util.Map<String, byte[]> files = backend.driveFiles("me@gmail.com");
            assertArrayEquals(java.nio.file.Files.readAllBytes(export.exporter.exportFile.toPath()), files.get(export.exporter.exportFile.getName()));
            // After the upload, the folder without the 3 exists and the folder with it is gone, so
            // the app renamed it.
            assertTrue(files.containsKey("Daily Expenses") && !files.containsKey("Daily Expenses 3"));
        } finally {
            backend.stop();
        }

        // Dropbox takes the backup's path: with no credential stored, its sign-in opens; back from
        // it, the main screen sends the export, which the Dropbox replacement keeps under the signed-in account.
        LocalBackend dropbox = LocalBackend.start();
        try {
            ActivityMain.shareButton.performClick();
            ShareDialogFragment export = shownExportDialog();
            // Send-to position 2 is Dropbox.
            pick(export.getView().findViewById(R.id.spinnerSendTo), 2);
            send(export.getView());
            AppStart.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
            // The activity is paused and resumed around the sign-in, as when the user leaves for
            // sign-in and returns, so the resume step can send the pending export.
            InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
            AppStart.signInToDropbox(main);
            InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
            java.io.File file = export.exporter.exportFile;
            String uploaded = main.getString(R.string.message_file_uploaded) + "\n\n" + file.getName();
            // The latest dialog must show the uploaded message followed by a blank line and the
            // file name.
            AppStart.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.textMessage) != null
                    && uploaded.equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textMessage)).getText().toString()));
            // The bytes stored under the app's folder must equal the file written locally.
            assertArrayEquals(java.nio.file.Files.readAllBytes(file.toPath()),
                    dropbox.dropboxFiles("me@gmail.com").get("/Daily Expenses/" + file.getName()));
        } finally {
            dropbox.stop();
        }
    }

    @Test
    public void exportByEmailSendsTheFileToTheBackupAddress() throws Exception {
        LocalBackend backend = LocalBackend.start();
        try {
            // The backup address is the recipient that the mail must carry.
            AppStart.prefs().edit().putString("backup_email", "me@example.com").commit();
            add("01", "Food", "30", "-");
            ReportsByCategoryFragment report = open(9, ReportsByCategoryFragment.class);
            ListView list = report.getView().findViewById(R.id.listReports);
            AppStart.waitFor(() -> list.getAdapter() != null);
            report.getView().findViewById(R.id.buttonExport).performClick();
            View dialog = shownExportDialog().getView();
            // Format 2 is CSV and send-to 1 is email.
            pick(dialog.findViewById(R.id.spinnerFormat), 2);
            pick(dialog.findViewById(R.id.spinnerSendTo), 1);
            send(dialog);

            // The loading dialog is added under the tag DIALOG_LOADING while the mail is sent.
            AppStart.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("DIALOG_LOADING") != null);
            LoadingDialogFragment loading = (LoadingDialogFragment) main.getSupportFragmentManager().findFragmentByTag("DIALOG_LOADING");
            // The close button turns visible once sending is done, and the message is checked only
            // then.
            AppStart.waitFor(() -> loading.closeButton != null && loading.closeButton.getVisibility() == View.VISIBLE);
            assertEquals(main.getString(R.string.message_email_sent), loading.messageView.getText().toString());
            java.util.Map<String, String> mail = backend.mails().get(0);
            assertEquals("me@example.com", mail.get("email"));
            // The first mail recorded by the backend must attach a CSV whose content holds the
            // Food (1) label.
            assertTrue(mail.get("filename"), mail.get("filename").endsWith(".csv") && mail.get("file").contains("Food (1)"));
        } finally {
            backend.stop();
        }
    }
}
