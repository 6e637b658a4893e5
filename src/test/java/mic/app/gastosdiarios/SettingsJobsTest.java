package mic.app.gastosdiarios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.view.View;
import android.widget.CursorAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import mic.app.gastosdiarios.activities.ActivityCurrencyFormat;
import mic.app.gastosdiarios.activities.ActivityMain;
import unnamed.DatabaseHelper;
import unnamed.ExpenseUtils;
import unnamed.SettingsFragment;
import unnamed.SettingsItem;

/** Settings (drawer 14): jobs J29-J39. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class SettingsJobsTest {

    /** Opens settings from the drawer and taps the row with the given action code. */
    private static SettingsFragment tapSetting(ActivityMain main, int action) {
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
                return settings;
            }
        }
        throw new AssertionError("no settings row " + action);
    }

    /** Clicks the list row at the given position as a tap does (the adapter's id of the row goes along). */
    private static void clickRow(ListView list, int position) {
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        if (row == null) {
            row = list.getAdapter().getView(position, null, list);
        }
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        ShadowLooper.idleMainLooper();
    }

    private static ListView dialogList() {
        return ShadowDialog.getLatestDialog().findViewById(R.id.listView);
    }

    private static void clickInDialog(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static SharedPreferences prefs() {
        return new ExpenseUtils(RuntimeEnvironment.getApplication(), 24).getStorePreferences();
    }

    private static String query(String sql) {
        Cursor c = new DatabaseHelper(RuntimeEnvironment.getApplication()).getReadableDatabase().rawQuery(sql, null);
        StringBuilder out = new StringBuilder();
        while (c.moveToNext()) {
            out.append(out.length() == 0 ? "" : ",").append(c.getString(0));
        }
        c.close();
        return out.toString();
    }

    /** J29: a chosen currency goes to every account; format, symbol position and decimals are stored and previewed; one is deleted. */
    @Test
    public void currencyFormat() {
        ActivityMain main = AppStart.startMain();
        tapSetting(main, 2);
        ActivityCurrencyFormat screen = AppStart.follow(main, ActivityCurrencyFormat.class);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View root = screen.findViewById(R.id.frameContainer);
        ListView currencies = root.findViewById(R.id.listCurrencies);
        clickRow(currencies, position(currencies, "EUR"));
        clickRow(dialogList(), 2);
        clickInDialog(R.id.buttonOk);
        assertEquals("EUR", query("SELECT iso_code FROM table_currencies WHERE selected='1'"));
        assertEquals("EUR,EUR,EUR", query("SELECT iso_code FROM table_accounts"));

        TextView sample = root.findViewById(R.id.textSample);
        root.findViewById(R.id.textFormat2).performClick();
        root.findViewById(R.id.spinnerDecimals).performClick();
        clickRow(dialogList(), 2);
        assertEquals("6.785,000", sample.getText().toString());
        assertEquals(1, prefs().getInt("currency_format", 0));
        assertEquals(3, prefs().getInt("decimals_number", 2));
        root.findViewById(R.id.textFormat1).performClick();
        root.findViewById(R.id.switchSymbol).performClick();
        assertEquals("\u20ac6,785.000", sample.getText().toString());
        root.findViewById(R.id.textRight).performClick();
        assertEquals("6,785.000\u20ac", sample.getText().toString());
        assertEquals(1, prefs().getInt("currency_gravity", 0));
        assertTrue(prefs().getBoolean("symbol_visible", false));

        clickRow(currencies, position(currencies, "ARS"));
        clickRow(dialogList(), 1);
        clickInDialog(R.id.buttonOk);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("", query("SELECT iso_code FROM table_currencies WHERE iso_code='ARS'"));
        assertEquals(-1, position(currencies, "ARS"));
    }

    private static int position(ListView list, String isoCode) {
        Cursor c = ((CursorAdapter) list.getAdapter()).getCursor();
        for (int i = 0; i < c.getCount(); i++) {
            c.moveToPosition(i);
            if (isoCode.equals(c.getString(c.getColumnIndexOrThrow("iso_code")))) {
                return i;
            }
        }
        return -1;
    }
}
