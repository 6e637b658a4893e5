/*
 * Robolectric tests that drive the main activity through its drawer pages and check the results on
 * screen, in SharedPreferences and in the SQLite tables. Each test starts the activity with
 * AppStart.startMain, seeds movements straight into the database through save, then clicks views
 * and idles the main looper so that posted work runs before the asserts. Helpers read the latest
 * popup or dialog list, flatten a view tree into one pipe-separated string with texts, and poll
 * with await until background work has landed. The @After hook clears the static ad fill flag that
 * one test turns on, so it cannot carry over into a later test.
 */
package mic.app.gastosdiarios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import mic.app.gastosdiarios.activities.ActivityAddRecords;
import mic.app.gastosdiarios.activities.ActivityCardViews;
import mic.app.gastosdiarios.activities.ActivityEditRecords;
import mic.app.gastosdiarios.activities.ActivityLicensePurchase;
import mic.app.gastosdiarios.activities.ActivityMain;

import ads_mobile_sdk.xb3;

import unnamed.CalendarFragment;
import unnamed.DatabaseHelper;
import unnamed.ExpenseUtils;

/**
 * The main shell and its first pages: drawer and back key, Home dashboard, card
 * settings, movement list, editing a movement, the calendar's rewarded gate
 * and the amount calculator.
 */
@RunWith(RobolectricTestRunner.class)
public class MainShellJobsTest {

    @Test
    public void drawerAndBackToExit() {
        ActivityMain main = AppStart.startMain();
        ListView drawer = main.findViewById(R.id.listSliderMenu);
        // Indexed by drawer position. Position 0 and the null entries are never clicked; every
        // other entry names the fragment or activity that its click should open.
        String[] pages = {null, "HomeFragment", "MovementListFragment", null, "AccountsFragment",
                "ActivityEditCategories", "BudgetsFragment", null, "ReportsByDateFragment",
                "ReportsByCategoryFragment", "CategoryList", null, "ActivityStore",
                "FrequentRecordsFragment", "SettingsFragment"};
        for (int i = 1; i < pages.length; i++) {
            if (pages[i] != null) {
                drawer.performItemClick(null, i, i);
                ShadowLooper.idleMainLooper();
                Intent started = Shadows.shadowOf(main).getNextStartedActivity();
                // A click either starts an activity, compared by its short class name with
                // ".activities." cut out (".activities.ActivityStore" becomes "ActivityStore"), or
                // swaps the fragment inside the main activity, which page reads.
                assertEquals(pages[i], started != null ? started.getComponent().getShortClassName()
                        .replace(".activities.", "") : page(main));
            }
        }
        // Back from another page returns Home; on Home a second press within 2 s finishes
        main.getOnBackPressedDispatcher().onBackPressed();
        // The loop ended on the last non-null entry, SettingsFragment, so this first back press
        // shows that leaving another page returns to Home.
        ShadowLooper.idleMainLooper();
        assertEquals("HomeFragment", page(main));
        main.getOnBackPressedDispatcher().onBackPressed();
        // A first press on Home only warns with a toast and does not finish.
        assertEquals(main.getString(R.string.message_toast_10), ShadowToast.getTextOfLatestToast());
        // Moving the looper clock 2100 ms ahead, past the 2 s window, makes the next press count
        // as a first press again, so it still must not finish; the press right after it falls
        // inside the window.
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
        main.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(main.isFinishing());
        main.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(main.isFinishing());
        // A tablet in landscape pins the drawer's entries beside the page
        RuntimeEnvironment.setQualifiers("+sw720dp-land");
        main = AppStart.startMain();
        drawer = main.findViewById(R.id.listSliderMenu);
        // In this layout the drawer list and the Home card list are both on screen at the same
        // time.
        assertTrue(drawer.isShown() && main.findViewById(R.id.recyclerView).isShown());
        assertTrue(texts(drawer).contains(main.getString(R.string.title_settings)));
        assertEquals("HomeFragment", page(main));
        drawer.performItemClick(null, 2, 2);
        ShadowLooper.idleMainLooper();
        assertEquals("MovementListFragment", page(main));
    }

    @Test
    public void homeDashboard() {
        ActivityMain main = AppStart.startMain();
        String today = ExpenseUtils.todayDate();
        String cash = main.getString(R.string.cash);
        // Two movements fall before this month (a 50 income in 2020 and a 7 expense a month ago);
        // the two dated today fall inside it.
        save(main, cash, "Gift", "50", "+", "gift", "01/01/2020", false);
        save(main, cash, "Food", "7", "-", "old", LocalDate.now().minusMonths(1).format(DateTimeFormatter.ofPattern("dd/MM/yyyy")), false);
        save(main, cash, "Food", "5", "-", "lunch", today, false);
        save(main, cash, "Salary", "100", "+", "pay", today, false);
        ((ListView) main.findViewById(R.id.listSliderMenu)).performItemClick(null, 1, 1);
        ShadowLooper.idleMainLooper();
        RecyclerView cards = main.findViewById(R.id.recyclerView);
        // The seeded table_cardviews shows the previous balance and the last ten records, not the
        // recent days; the month's balance starts from all that came before it: 50 - 7
        await(() -> texts(cards).contains("Previous balance|43.00|Income|100.00|Expense|5.00|Balance|138.00|"));
        assertTrue(texts(cards).contains(main.getString(R.string.card_last_ten_records) + "||Salary|pay|100.00|Food|lunch|5.00|"));
        assertFalse(texts(cards).contains(main.getString(R.string.card_flow_recent_days)));
        // All accounts: the sums cover the records of every account
        save(main, main.getString(R.string.account_name_02), "Gift", "30", "+", "present", today, false);
        main.findViewById(R.id.cardCurrentAccount).performClick();
        ListView accounts = popupList();
        // The last entry of the account popup selects all accounts, so the 30 just saved in the
        // second account is added: income 100 + 30 = 130, balance 43 + 130 - 5 = 168.
        accounts.performItemClick(null, accounts.getCount() - 1, 0);
        await(() -> texts(cards).contains("Previous balance|43.00|Income|130.00|Expense|5.00|Balance|168.00|"));
        // Summary period popup: weeks
        main.findViewById(R.id.actionButtonDate).performClick();
        popupList().performItemClick(null, 1, 1);
        // Popup position 1 is stored as views_period 1, which the cards then read back as a weekly
        // period.
        assertEquals(1, prefs().getInt("views_period", -1));
        await(() -> texts(cards).contains(main.getString(R.string.card_balance_previous_weekly)));
        main.findViewById(R.id.actionButtonConfig).performClick();
        assertEquals(ActivityCardViews.class.getName(), Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        ActivityMain.floatingButton.performClick();
        assertEquals(ActivityAddRecords.class.getName(), Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The Pro card after enough use; "Never" keeps it hidden a month and more records later
        SharedPreferences usage = main.getSharedPreferences("pro_usage_v1", 0);
        // With these usage counts written first, the next Home visit shows the Pro card; commit
        // writes them before the page reloads.
        usage.edit().putInt("records", 10).putInt("days", 3).commit();
        ((ListView) main.findViewById(R.id.listSliderMenu)).performItemClick(null, 1, 1);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, main.findViewById(R.id.proUsageCard).getVisibility());
        main.findViewById(R.id.proUsageNever).performClick();
        // Even with more records and the last showing moved 31 days back, the card stays hidden
        // after Never.
        usage.edit().putInt("records", 25).putLong("shown", System.currentTimeMillis() - 31 * 86_400_000L).commit();
        ((ListView) main.findViewById(R.id.listSliderMenu)).performItemClick(null, 1, 1);
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, main.findViewById(R.id.proUsageCard).getVisibility());
    }

    @Test
    public void configureCards() {
        ActivityMain main = AppStart.startMain();
        main.findViewById(R.id.actionButtonConfig).performClick();
        ActivityCardViews config = AppStart.follow(main, ActivityCardViews.class);
        RecyclerView list = config.findViewById(R.id.recyclerView);
        // Lays the list out at full height so that each row exists as a child view before
        // getChildAt.
        texts(list);
        // The first card (recent days, id_card 0) is hidden; its switch shows it
        list.getChildAt(0).findViewById(R.id.switchTitle).performClick();
        // cardShow returns the show column as text, "1" or "0".
        assertEquals("1", cardShow(0));
        config.findViewById(R.id.actionButtonSave).performClick();
        assertTrue(config.isFinishing());
        main.findViewById(R.id.actionButtonConfig).performClick();
        config = AppStart.follow(main, ActivityCardViews.class);
        // Reset asks for confirmation; OK puts card 0 back to hidden and closes the screen.
        config.findViewById(R.id.actionButtonReset).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonOk).performClick();
        assertEquals("0", cardShow(0));
        assertTrue(config.isFinishing());
        // Dragging the hidden pie chart (id_card 5, last) above the last ten records stores the
        // order; its switch then shows that card, and Home keeps the order after a restart
        main.findViewById(R.id.actionButtonConfig).performClick();
        config = AppStart.follow(main, ActivityCardViews.class);
        list = config.findViewById(R.id.recyclerView);
        // Adapter position 8 is the last card; it is dropped onto position 7, which is where its
        // switch is clicked after the list is laid out again.
        drag(list, 8, 7);
        texts(list);
        list.findViewHolderForAdapterPosition(7).itemView.findViewById(R.id.switchTitle).performClick();
        assertEquals("1", cardShow(5));
        config.findViewById(R.id.actionButtonSave).performClick();
        // A new main activity stands for a restart, so the order has to come from the stored table
        // rather than from the old screen.
        RecyclerView cards = AppStart.startMain().findViewById(R.id.recyclerView);
        await(() -> texts(cards).contains(main.getString(R.string.card_chart_pie_monthly)));
        String home = texts(cards);
        // The full text is passed as the message, so a failure prints the card order that was
        // actually found.
        assertTrue(home, home.indexOf(main.getString(R.string.card_chart_pie_monthly))
                < home.indexOf(main.getString(R.string.card_last_ten_records)));
    }

    @Test
    public void movementListFilters() {
        ActivityMain main = AppStart.startMain();
        String today = ExpenseUtils.todayDate();
        // Another month of this year
        LocalDate now = LocalDate.now();
        // Day 1 of the previous month, or of February when today is in January, so the date always
        // stays within this year.
        String otherMonth = now.withDayOfMonth(1).withMonth(now.getMonthValue() == 1 ? 2 : now.getMonthValue() - 1)
                .format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
        String cash = main.getString(R.string.cash);
        String savings = main.getString(R.string.account_name_02);
        save(main, cash, "Food", "5", "-", "lunch", today, false);
        save(main, cash, "Salary", "100", "+", "pay", today, false);
        save(main, savings, "Gift", "30", "+", "present", today, false);
        save(main, cash, "Food", "7", "-", "old", otherMonth, false);
        ListView list = openMovements(main);
        // The selected account (cash) in this month
        assertEquals("Food|lunch|-5.00|" + shown(today) + "|Salary|pay|100.00|" + shown(today) + "|", texts(list));
        TextView balance = main.findViewById(R.id.textBalance);
        // The balance is 100 - 5 = 95 for the cash rows shown.
        await(() -> balance.getText().toString().equals("95.00"));
        // Sort and filter popup: descending, then income only
        main.findViewById(R.id.actionButtonMenu).performClick();
        // Position 2 of the popup sets descending order, stored as DESC, which puts the later row,
        // pay, first.
        popupList().performItemClick(null, 2, 2);
        assertEquals("DESC", prefs().getString("list_order", ""));
        assertTrue(texts(list).startsWith("Salary|pay|"));
        main.findViewById(R.id.actionButtonMenu).performClick();
        // Position 3 keeps income only, stored as the "+" sign filter.
        popupList().performItemClick(null, 3, 3);
        assertEquals("+", prefs().getString("list_sign", ""));
        assertEquals("Salary|pay|100.00|" + shown(today) + "|", texts(list));
        // Clears the sign filter, so that the search below runs over both cash rows.
        main.findViewById(R.id.imageCancelFilter).performClick();
        // Search by detail
        main.findViewById(R.id.actionButtonSearch).performClick();
        ((EditText) main.findViewById(R.id.editSearch)).setText("lun");
        assertEquals("Food|lunch|-5.00|" + shown(today) + "|", texts(list));
        main.findViewById(R.id.imageCancelSearch).performClick();
        // Another month
        main.findViewById(R.id.spinnerMonth).performClick();
        // The month dialog lists the twelve months from position 0, so the month number taken from
        // characters 3 to 5 of dd/MM/yyyy is lowered by one.
        dialogList().performItemClick(null, Integer.parseInt(otherMonth.substring(3, 5)) - 1, 0);
        assertEquals("Food|old|-7.00|" + shown(otherMonth) + "|", texts(list));
        // Another account, back in this month
        main.findViewById(R.id.spinnerMonth).performClick();
        dialogList().performItemClick(null, Integer.parseInt(today.substring(3, 5)) - 1, 0);
        main.findViewById(R.id.actionButtonAccount).performClick();
        // Popup position 2 picks the second account, the one that received the 30 gift.
        popupList().performItemClick(null, 2, 2);
        assertEquals("Gift|present|30.00|" + shown(today) + "|", texts(list));
        // Transfers only: a transfer into this account, and its total
        save(main, cash, "Transfer", "20", "-", "move", today, true);
        main.findViewById(R.id.actionButtonMenu).performClick();
        popupList().performItemClick(null, 5, 5);
        assertEquals("Transfer|move|20.00|" + shown(today) + "|", texts(list));
        await(() -> balance.getText().toString().equals("20.00"));
    }

    @Test
    public void editCopyDeleteMovement() {
        ActivityMain main = AppStart.startMain();
        String today = ExpenseUtils.todayDate();
        String cash = main.getString(R.string.cash);
        // For the transfer, save returns the id of its "-" row in cash.
        long lunch = save(main, cash, "Food", "5", "-", "lunch", today, false);
        long transferOut = save(main, cash, main.getString(R.string.transfer), "20", "-", "move", today, true);
        ListView list = openMovements(main);
        // Edit
        tapRow(list, lunch, 0);
        // peekNextStartedActivity reads the intent without taking it off the queue of started
        // activities.
        Intent intent = Shadows.shadowOf(main).peekNextStartedActivity();
        assertEquals(lunch, intent.getLongExtra("id", 0));
        // The default of true makes a missing extra fail this check as well.
        assertFalse(intent.getBooleanExtra("copy_record", true));
        ActivityEditRecords edit = AppStart.follow(main, ActivityEditRecords.class);
        ((EditText) edit.findViewById(R.id.editAmount)).setText("7");
        edit.findViewById(R.id.buttonSave).performClick();
        await(edit::isFinishing);
        // The amount column is read back as text, so the edited 7 arrives as "7".
        assertEquals("7", query("SELECT amount FROM table_movements WHERE _id=" + lunch));
        // Copy
        tapRow(list, lunch, 2);
        edit = AppStart.follow(main, ActivityEditRecords.class);
        edit.findViewById(R.id.buttonSave).performClick();
        await(edit::isFinishing);
        // The copy is saved as a new row, so the edited original and the copy give two matching
        // rows.
        assertEquals("2", query("SELECT COUNT(*) FROM table_movements WHERE detail='lunch' AND amount=7"));
        // Deleting one side of a transfer removes both rows
        tapRow(list, transferOut, 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonOk).performClick();
        // Of the four rows (lunch, its copy and both transfer rows), deleting the transfer's "-"
        // row also removes its "+" row, which leaves two.
        assertEquals("0", query("SELECT COUNT(*) FROM table_movements WHERE transfer='1'"));
        assertEquals("2", query("SELECT COUNT(*) FROM table_movements"));
    }

    @Test
    public void calendarOffersRewardedPassToFreeUser() {
        ActivityMain main = AppStart.startMain();
        // A pass that ends more than 30 minutes ahead does not count
        prefs().edit().putLong("rewarded_calendar_until_30m", System.currentTimeMillis() + 45 * 60_000L).commit();
        ((ListView) main.findViewById(R.id.listSliderMenu)).performItemClick(null, 3, 3);
        ShadowLooper.idleMainLooper();
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        assertEquals(main.getString(R.string.rewarded_calendar_offer, 30),
                ((TextView) offer.findViewById(R.id.textRewardDescription)).getText().toString());
        assertEquals("HomeFragment", page(main));
        // No ad fills: the offer says so and offers a retry
        assertEquals(main.getString(R.string.message_error_try_again),
                ((TextView) offer.findViewById(R.id.textRewardStatus)).getText().toString());
        Button watch = offer.findViewById(R.id.buttonWatchRewarded);
        assertEquals(main.getString(R.string.rewarded_access_retry), watch.getText().toString());
        offer.findViewById(R.id.buttonRewardPro).performClick();
        assertFalse(offer.isShowing());
        assertEquals(ActivityLicensePurchase.class.getName(),
                Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals("HomeFragment", page(main));

        // With an ad that fills, watching it to the end opens the calendar for 30 minutes
        xb3.fillForTests = true;
        ShadowLooper.idleMainLooper();
        // A movement dated today, so that today's calendar cell has a detail to show.
        save(main, "Cash", "Food", "8", "-", "bread", ExpenseUtils.todayDate(), false);
        ((ListView) main.findViewById(R.id.listSliderMenu)).performItemClick(null, 3, 3);
        Button watchAd = ShadowDialog.getLatestDialog().findViewById(R.id.buttonWatchRewarded);
        // The watch button becomes enabled only once an ad has loaded, which runs in the
        // background.
        await(watchAd::isEnabled);
        watchAd.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("CalendarFragment", page(main));
        long until = prefs().getLong("rewarded_calendar_until_30m", 0L) - System.currentTimeMillis();
        // The pass must end within the next 30 minutes and more than 29 minutes from now, which
        // allows for the time the test itself takes.
        assertTrue(until > 29 * 60_000L && until <= 30 * 60_000L);
        CalendarFragment calendar = (CalendarFragment) main.getSupportFragmentManager().getFragments().get(0);
        // Tapping today's cell opens a dialog that lists that day's movements.
        calendar.dayCells.stream().filter(cell -> cell.isToday).findFirst().get().layout.performClick();
        ListView day = ShadowDialog.getLatestDialog().findViewById(R.id.listDetail);
        assertTrue(texts(day), texts(day).contains("bread"));
        // List mode: the list takes the calendar's place, right below the month bar
        ShadowDialog.getLatestDialog().dismiss();
        main.findViewById(R.id.imageList).performClick();
        ShadowLooper.idleMainLooper();
        View list = main.findViewById(R.id.layoutList);
        assertTrue(list.isShown());
        // The top of the list must match the bottom of the month bar, which is the parent of
        // textMonth.
        assertEquals(((View) main.findViewById(R.id.textMonth).getParent()).getBottom(), list.getTop());
    }

    @After
    public void noFill() {
        // The flag is static, so it would outlive a test that set it.
        xb3.fillForTests = false;
    }

    @Test
    public void calculatorFillsAmount() {
        ActivityMain main = AppStart.startMain();
        ActivityMain.floatingButton.performClick();
        ActivityAddRecords add = AppStart.follow(main, ActivityAddRecords.class);
        add.findViewById(R.id.imageCalculator).performClick();
        ShadowLooper.idleMainLooper();
        Dialog calculator = ShadowDialog.getLatestDialog();
        // 12 + 3 x 2: the pending sum is worked out when the next operator comes
        for (int id : new int[]{R.id.button1, R.id.button2, R.id.buttonAdd, R.id.button3, R.id.buttonMultiply, R.id.button2, R.id.buttonYes}) {
            calculator.findViewById(id).performClick();
        }
        ShadowLooper.idleMainLooper();
        assertEquals("30", ((TextView) add.findViewById(R.id.editAmount)).getText().toString());
        // -30 - 5: the leading minus is the amount's sign
        add.findViewById(R.id.imageCalculator).performClick();
        ShadowLooper.idleMainLooper();
        calculator = ShadowDialog.getLatestDialog();
        // The calculator opens on the field's 30; the sign key makes it -30, and -30 - 5 gives
        // -35.
        for (int id : new int[]{R.id.buttonSign, R.id.buttonDeduct, R.id.button5, R.id.buttonYes}) {
            calculator.findViewById(id).performClick();
        }
        ShadowLooper.idleMainLooper();
        assertEquals("-35", ((TextView) add.findViewById(R.id.editAmount)).getText().toString());
    }

    private static long save(ActivityMain main, String account, String category, String amount, String sign,
                             String detail, String date, boolean transfer) {
        DatabaseHelper db = new DatabaseHelper(main);
        // Each movement an hour after the one before
        String time = String.format(Locale.US, "%02d:00 am", 1 + Integer.parseInt(query("SELECT COUNT(*) FROM table_movements")));
        // Both rows of a transfer share this index.
        String index = db.uniqueDateIndex(date, time);
        db.saveMovement(0, account, category, amount, sign, detail, date, time, index, "", true, transfer);
        // MAX(_id) is read before the optional second row is written, so for a transfer the id
        // returned is that of the first, "-" row.
        long id = Long.parseLong(query("SELECT MAX(_id) FROM table_movements"));
        if (transfer) {
            // The other side of a transfer always goes to the second account as income, with the
            // same date, time and index.
            db.saveMovement(0, main.getString(R.string.account_name_02), category, amount, "+", detail, date, time, index, "", true, true);
        }
        return id;
    }

    /** A dd/MM/yyyy date as the rows show it in the default date format: 16/Dec/2026. */
    private static String shown(String date) {
        // The pattern MMM under Locale.US gives the three-letter English month name.
        return LocalDate.parse(date, DateTimeFormatter.ofPattern("dd/MM/yyyy")).format(DateTimeFormatter.ofPattern("dd/MMM/yyyy", Locale.US));
    }

    /** Drags the card at position from onto the one at position to: a long press, then a move. */
    private static void drag(RecyclerView list, int from, int to) {
        texts(list);
        View card = list.findViewHolderForAdapterPosition(from).itemView;
        // The press lands at the centre of the card being dragged.
        float x = card.getWidth() / 2f;
        float y = card.getTop() + card.getHeight() / 2f;
        // That works out to the target's top plus half the card's height minus 10, which is 10 px
        // above the target's centre when the cards are of equal height.
        float toY = y + list.findViewHolderForAdapterPosition(to).itemView.getTop() - card.getTop() - 10;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Waiting past the long-press timeout, plus a 200 ms margin, lets the long press start the
        // drag before any move arrives.
        ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout() + 200, TimeUnit.MILLISECONDS);
        // The first move only hands the gesture from the card to the list
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, toY, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, toY, 0));
        // A further second lets the drop settle and the new order be stored.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    private static ListView openMovements(ActivityMain main) {
        ((ListView) main.findViewById(R.id.listSliderMenu)).performItemClick(null, 2, 2);
        ShadowLooper.idleMainLooper();
        return main.findViewById(R.id.listMovements);
    }

    /** Taps the list row of movement id and picks an option: 0 edit, 1 delete, 2 copy. */
    private static void tapRow(ListView list, long id, int option) {
        // Lays the rows out, so that getChildAt(i) returns the row at adapter position i.
        texts(list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItemId(i) == id) {
                // Clicking the row opens the options dialog; its list then takes the option.
                list.performItemClick(list.getChildAt(i), i, id);
                dialogList().performItemClick(null, option, option);
                return;
            }
        }
        // Fails the test when the movement is not listed, for instance after a filter has left it
        // out.
        throw new AssertionError("no row " + id);
    }

    private static ListView popupList() {
        // The content of the latest popup window is cast to a ListView, which is how the sort,
        // account and period popups present their entries.
        return (ListView) Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private static ListView dialogList() {
        return ShadowDialog.getLatestDialog().findViewById(R.id.listView);
    }

    private static String query(String sql) {
        // Each call opens its own helper; the cursor is closed by try-with-resources.
        try (Cursor c = new DatabaseHelper(RuntimeEnvironment.getApplication()).getReadableDatabase().rawQuery(sql, null)) {
            // Fails the test when the query returns no rows; otherwise the first column of the
            // first row comes back as text.
            assertTrue(c.moveToFirst());
            return c.getString(0);
        }
    }

    private static String cardShow(int idCard) {
        return query("SELECT show FROM table_cardviews WHERE id_card=" + idCard);
    }

    /** The texts the view shows; a list is laid out at full height first. */
    private static String texts(View view) {
        if (view instanceof RecyclerView || view instanceof ListView) {
            ShadowLooper.idleMainLooper();
            // A fixed 1080 x 20000 size lets the list create views for all its rows, not only for
            // the ones that a small screen would hold.
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 1080, 20000);
        }
        StringBuilder out = new StringBuilder();
        // Text is collected depth first, each piece followed by '|', so "Food" and "lunch" in one
        // row read "Food|lunch|".
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Children that are not VISIBLE are skipped together with everything below them,
                // so hidden cards add no text.
                if (group.getChildAt(i).getVisibility() == View.VISIBLE) {
                    out.append(texts(group.getChildAt(i)));
                }
            }
        }
        return out.toString();
    }

    private static SharedPreferences prefs() {
        // The same preferences that the app reads its stored settings from, such as list_order,
        // views_period and the calendar pass.
        return new ExpenseUtils(RuntimeEnvironment.getApplication(), 24).getStorePreferences();
    }

    private static String page(ActivityMain main) {
        // The first fragment of the support fragment manager is taken as the page currently shown.
        return main.getSupportFragmentManager().getFragments().get(0).getClass().getSimpleName();
    }

    /** Runs posted and background work until the condition holds (5 s at most). */
    private static void await(BooleanSupplier condition) {
        // The 5 s limit is measured by the wall clock, not by the looper's clock.
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            ShadowLooper.idleMainLooper();
            try {
                // Sleeping gives work on background threads time to finish between two runs of the
                // main looper.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
