package mic.app.gastosdiarios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import mic.app.gastosdiarios.activities.ActivityAddRecords;
import mic.app.gastosdiarios.activities.ActivityMain;
import unnamed.DatabaseHelper;

/** Records, accounts, categories, budgets and recurring operations (J10-J12, J17-J23). */
@RunWith(RobolectricTestRunner.class)
public class RecordsAccountsJobsTest {

    /**
     * J10: the Home FAB opens the add screen on the expense page; the income and transfer tabs
     * save their pages too (a transfer is two rows sharing date_idx).
     */
    @Test
    public void addExpenseIncomeAndTransferFromHomeFab() {
        ActivityMain main = AppStart.startMain();
        ActivityMain.floatingButton.performClick();
        ActivityAddRecords add = AppStart.follow(main, ActivityAddRecords.class);
        ((EditText) find(add, R.id.editAmount)).setText("12.5");
        find(add, R.id.spinnerCategory).performClick();
        pick(0);
        add.saveButton.performClick();
        assertTrue(add.isFinishing());

        ActivityMain.floatingButton.performClick();
        add = AppStart.follow(main, ActivityAddRecords.class);
        add.tabLayout.getTabAt(0).select();
        ShadowLooper.idleMainLooper();
        ((EditText) find(add, R.id.editAmount)).setText("100");
        find(add, R.id.spinnerCategory).performClick();
        pick(0);
        add.saveButton.performClick();

        ActivityMain.floatingButton.performClick();
        add = AppStart.follow(main, ActivityAddRecords.class);
        add.tabLayout.getTabAt(2).select();
        ShadowLooper.idleMainLooper();
        ((EditText) find(add, R.id.editAmount)).setText("30");
        find(add, R.id.spinnerSource).performClick();
        pick(0);
        find(add, R.id.spinnerTarget).performClick();
        pick(1);
        add.saveButton.performClick();
        ShadowLooper.idleMainLooper();

        Cursor c = rows("SELECT amount, sign, transfer, date, day, month, year, iso_code, date_idx FROM table_movements ORDER BY _id");
        assertEquals(4, c.getCount());
        String[] expected = {"12.5-0", "100.0+0", "30.0-1", "30.0+1"};
        String transferIndex = null;
        for (String row : expected) {
            c.moveToNext();
            assertEquals(row, c.getDouble(0) + c.getString(1) + c.getInt(2));
            String[] date = c.getString(3).split("/");
            assertEquals(Integer.parseInt(date[0]) + "/" + Integer.parseInt(date[1]) + "/" + date[2],
                    c.getString(4) + "/" + c.getString(5) + "/" + c.getString(6));
            assertEquals("USD", c.getString(7));
            if (c.getInt(2) == 1) {
                transferIndex = transferIndex == null ? c.getString(8) : transferIndex;
                assertEquals(transferIndex, c.getString(8));
            }
        }
    }

    private static View find(ActivityAddRecords add, int id) {
        // the page shown is the pager's current one
        androidx.recyclerview.widget.RecyclerView rv = (androidx.recyclerview.widget.RecyclerView) add.viewPager.getChildAt(0);
        View item = rv.getLayoutManager().findViewByPosition(add.viewPager.getCurrentItem());
        return item.findViewById(id);
    }

    private static void pick(int position) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = dialog.findViewById(R.id.listView);
        ShadowLooper.idleMainLooper();
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        ShadowLooper.idleMainLooper();
    }

    private static Cursor rows(String sql) {
        return new DatabaseHelper(org.robolectric.RuntimeEnvironment.getApplication()).getReadableDatabase().rawQuery(sql, null);
    }
}
