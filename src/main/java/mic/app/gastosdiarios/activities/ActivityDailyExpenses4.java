/*
 * Shows the entry screen for Daily Expenses 4. It displays a version line and four step buttons,
 * plus a back image. Each of these five views goes through DailyExpensesClickListener, with codes
 * 0 for back and 1 to 4 for the steps. Unlike the toolbar screens, it pads layoutMain for all
 * system insets rather than only the bottom one. The preferences wrapper and dialog helper are
 * kept in fields, not locals.
 */
package mic.app.gastosdiarios.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import mic.app.gastosdiarios.R;

import unnamed.BaseActivity;
import unnamed.DailyExpensesClickListener;
import unnamed.WindowInsetsHelper;
import unnamed.DispatchRunnable;
import unnamed.ExpenseUtils;
import unnamed.DialogHelper;
import unnamed.EdgeToEdgeHelper;

public class ActivityDailyExpenses4 extends BaseActivity {

    /* --- Utils --- */
    public ExpenseUtils appPreferences;
    public DialogHelper dialogHelper;
    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_expenses_4);

        EdgeToEdgeHelper.applyEdgeToEdge(this, new DispatchRunnable(this, 6));
        WindowInsetsHelper.padSystemInsets(findViewById(R.id.layoutMain));

        // --- AlertDialog Message ---
        dialogHelper = new DialogHelper(this);

        // --- Preferences ---
        appPreferences = new ExpenseUtils(this,24);

        // --- Binding ---
        TextView version = findViewById(R.id.textVersion);
        // The label string and getVersionName are joined with a single space.
        version.setText(getString(R.string.database_version)+" "
                +appPreferences.getVersionName());
        View layoutBack = findViewById(R.id.imageBack);
        layoutBack.setOnClickListener(new DailyExpensesClickListener(this, 0));
        View buttonStep01 = findViewById(R.id.buttonStep01);
        buttonStep01.setOnClickListener(new DailyExpensesClickListener(this, 1));
        View buttonStep02 = findViewById(R.id.buttonStep02);
        buttonStep02.setOnClickListener(new DailyExpensesClickListener(this, 2));
        View buttonStep03 = findViewById(R.id.buttonStep03);
        buttonStep03.setOnClickListener(new DailyExpensesClickListener(this, 3));
        View buttonStep04 = findViewById(R.id.buttonStep04);
        buttonStep04.setOnClickListener(new DailyExpensesClickListener(this, 4));
    }
}
