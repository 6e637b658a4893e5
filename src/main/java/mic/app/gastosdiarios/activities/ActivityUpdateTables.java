/*
 * Migrates an older database, whose tables and columns have Spanish names, into the newer
 * "table_*" layout while showing progress on screen. onCreate styles the screen, drops the old
 * balances table, renames each old table that exists to an old_* name, creates the new cardviews
 * and currencies tables, counts movements to size the progress bar and hands a RefreshRunnable to
 * a single-thread executor. Each update* method reads one old_* table row by row, converts its
 * values (such as "si" flags, sign words and generic "all" labels) and saves them through
 * DatabaseHelper, adding to stepCount. updateCardviews and updateBudgets rely on the hasOld* flags
 * that onCreate sets while renaming, so onCreate must run before them.
 */
package mic.app.gastosdiarios.activities;

import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import mic.app.gastosdiarios.R;

import unnamed.BaseActivity;
import unnamed.DatabaseHelper;
import unnamed.EdgeToEdgeHelper;
import unnamed.ExpenseUtils;
import unnamed.MovementUpdateTask;
import unnamed.OnCreateCallback;
import unnamed.RefreshRunnable;
import unnamed.ThemeHelper;

public class ActivityUpdateTables extends BaseActivity {
    /**
     * Repeat count given to a migrated automatic whose old "repetir" value is the infinite symbol.
     */
    public static final int DEFAULT_VALUE = 0;
    public DatabaseHelper dbHelper;
    public ExpenseUtils utils;
    public TextView progressText;
    public ProgressBar progressBar;
    public SharedPreferences prefs;
    /**
     * Wall-clock milliseconds taken just before the background executor is started.
     */
    public long startTime;
    public long unusedTime;

    /**
     * Row count of old_movements; it is both the progress bar maximum and the total passed with
     * each progress update, and stays 0 when there is no old data.
     */
    public int movementsOld;
    public int movementsNew;

    /**
     * Counts the migration steps that actually ran; updateCardviews adds one more when the old
     * cardviews table exists but is empty.
     */
    public int stepCount = 0;

    /**
     * Set only when the matching old table existed and was renamed; updateCardviews and
     * updateBudgets read them to choose their path.
     */
    public boolean hasOldCardviews;
    public boolean hasOldBudgets;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_tables);

        EdgeToEdgeHelper.apply(this, new OnCreateCallback(this));

        dbHelper = new DatabaseHelper(this);
        utils = new ExpenseUtils(this, 24);
        // Source of the last selected account that updateAccounts uses to mark the selected row.
        prefs = utils.getStorePreferences();

        //Configure theme
        ThemeHelper theme = new ThemeHelper(this, findViewById(android.R.id.content));
        theme.applyLayoutMainBackground();
        theme.styleTextView(R.id.textAppName);
        theme.styleTextView(R.id.textMessage1);
        theme.styleTextView(R.id.textMessage2);

        //Replace the progress drawable keeping its bounds
        ProgressBar bar = (ProgressBar) theme.rootView.findViewById(R.id.progressBar);
        Drawable drawable = theme.context.getDrawable(R.drawable.progressbar_dark_blue);
        // Setting a new progress drawable does not keep the old one's bounds, so they are saved
        // here and copied back afterwards to keep the bar the same size.
        Rect bounds = bar.getProgressDrawable().getBounds();
        bar.setProgressDrawable(drawable);
        bar.getProgressDrawable().setBounds(bounds);
        progressBar = bar;
        progressText = theme.styleTextView(R.id.textProgress);

        //Get info
        boolean tablesOldExists = dbHelper.tableExists("movimientos");

        // The old movements table marks an old-format database; without it nothing is renamed and
        // both counts stay 0.
        if (tablesOldExists) {
            Log.i("UPDATE_TABLES", "creating new tables");
            //Modificas las tablas antiguas para cumplir con los nuevos requisitos
            final String[] tables = {"balances", "automaticas", "cardviews", "categorias", "cuentas",
                    "movimientos", "presupuestos", "registros"};
            //Simplemente eliminas las tablas no utilizadas balances
            dbHelper.dropTable(tables[0]);

            //Simplemente renombras las tablas antiguas
            if (dbHelper.tableExists(tables[1])) {
                // Each rename checks first, so a table missing from the old database is skipped
                // instead of failing the rename.
                dbHelper.renameTable(tables[1], "old_automatics");
            }
            if (dbHelper.tableExists(tables[2])) {
                dbHelper.renameTable(tables[2], "old_cardviews");
                hasOldCardviews = true;
            }
            if (dbHelper.tableExists(tables[3])) {
                dbHelper.renameTable(tables[3], "old_categories");
            }
            if (dbHelper.tableExists(tables[4])) {
                dbHelper.renameTable(tables[4], "old_accounts");
            }
            if (dbHelper.tableExists(tables[5])) {
                dbHelper.renameTable(tables[5], "old_movements");
            }
            if (dbHelper.tableExists("presupuestos")) {
                dbHelper.renameTable("presupuestos", "old_budgets");
                hasOldBudgets = true;
            }
            if (dbHelper.tableExists("registros")) {
                dbHelper.renameTable("registros", "old_records");
            }

            //Nuevas tablas necesarias
            dbHelper.createCardviewsTable(dbHelper.getWritableDatabase());
            dbHelper.createCurrenciesTable(dbHelper.getWritableDatabase());

            //Cuentas los movimientos a actualizar
            movementsOld = dbHelper.getTableStat("old_movements", "rows");
            // Rows already in the new movements table before copying, read only for the log line
            // below.
            movementsNew = dbHelper.getTableStat("table_movements", "rows");

            Log.i("UPDATE_TABLES", "Version: " + dbHelper.getReadableDatabase().getVersion());
            Log.i("UPDATE_TABLES", "old_movements: "+movementsOld+", table_movements: "+movementsNew);
        } else {
            movementsOld = 0;
            movementsNew = 0;
        }

        // Runs whatever branch was taken, so both old and fresh databases end up with a
        // preferences table.
        if (!dbHelper.tableExists("table_preferences")) {
            dbHelper.createPreferencesTable(dbHelper.getWritableDatabase());
        }

        startTime = System.currentTimeMillis();
        Log.i("UPDATE_TABLES", "Start updating tables...");

        // With no old data the maximum is 0, and the label starts at "0%".
        progressBar.setMax(movementsOld);
        progressText.setText("0%");

        //Update database
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // The work runs on its own thread so onCreate returns without blocking the UI; shutdown
        // lets the queued task finish but accepts no more tasks.
        executor.execute(new RefreshRunnable(this, 0));
        executor.shutdown();
    }

    /**
     * Each old rule becomes a new automatic named with the operations title and a counter starting
     * at 1, so the third row gets the title followed by " 3"; start and end dates are both today.
     */
    public final void updateAutomatics() {
        Log.i("UPDATE_TABLES", "updating table automatics...");
        int number = 1;
        stepCount++;

        Cursor cursor = dbHelper.runQuery("SELECT * FROM old_automatics");

        if (cursor.moveToFirst()) {
            do {
                String name = getString(R.string.operations_title) + " " + number;
                String rule = dbHelper.readString(cursor, "regla");
                String period = dbHelper.readString(cursor, "periodo");
                String repeat = dbHelper.readString(cursor, "repetir");
                // Only the exact text "si" counts as enabled; any other value, including empty,
                // disables the rule.
                boolean enable = dbHelper.readString(cursor, "activo").equals("si");
                String account = dbHelper.readString(cursor, "cuenta");
                String category = dbHelper.readString(cursor, "categoria");
                double amount = dbHelper.readDouble(cursor, "cantidad");
                String sign = dbHelper.readString(cursor, "tipo");
                String comment = dbHelper.readString(cursor, "detalle");
                String date = utils.todayDate();
                String unknownPeriod = getString(R.string.infinite_symbol);

                String id = utils.randomId();
                int times;

                // The infinite symbol becomes DEFAULT_VALUE, and any other text is converted with
                // parseIntSafe.
                if (!repeat.equals(unknownPeriod)) {
                    times = utils.parseIntSafe(repeat);
                } else {
                    times = DEFAULT_VALUE;
                }

                String signNew;

                // Only the localized expense word maps to "-"; every other type becomes "+".
                if (sign.equals(getString(R.string.expense))) {
                    signNew = "-";
                } else signNew = "+";

                // An empty period falls back to the old rule text.
                period = !period.isEmpty() ? period:rule;
                number++;

                //Parsing
                int day = utils.parseIntSafe(date.substring(0, 2));
                // The day comes from the first two characters of todayDate; the period text is
                // then looked up by position in the periods array.
                ArrayList<String> periods = utils.getStringArray(R.array.periods);
                int periodIndex = periods.indexOf(period);
                // A period text that is not in the array falls back to index 0.
                if (periodIndex == -1) {
                    periodIndex = 0;
                }

                //Save new automatic
                dbHelper.saveAutomatic(0, name,
                        periodIndex, times, day, enable, account, category, amount, signNew, comment, id, date, date);
            } while (cursor.moveToNext());
        }
        cursor.close();
    }

    /**
     * Without an old cardviews table, default rows come from insertDefaultMovements and the method
     * stops there.
     */
    public final void updateCardviews() {
        if (!hasOldCardviews) {
            dbHelper.insertDefaultMovements();
            Log.i("UPDATE_TABLES", "Table cardviews DOESN'T EXISTS!");
            return;
        } else Log.i("UPDATE_TABLES", "updating table cardviews...");
        stepCount++;

        Cursor cursor = dbHelper.runQuery("SELECT * FROM old_cardviews");

        // Cards 6, 7 and 8 are tracked because any of them that the old table lacks is added after
        // copying.
        boolean hasFound6 = false;
        boolean hasFound7 = false;
        boolean hasFound8 = false;

        boolean isEmpty = true;
        if (cursor.moveToFirst()) {
            do {
                isEmpty = false;

                // Only "si" makes a card shown.
                boolean visible = dbHelper.readString(cursor, "visible").equals("si");
                int idCard = dbHelper.readInt(cursor, "id_card");
                int period = dbHelper.readInt(cursor, "periodo");
                int number = dbHelper.readInt(cursor, "indice");
                String name = dbHelper.readString(cursor, "nombre");
                String sign = dbHelper.readString(cursor, "tipo");

                switch (idCard) {
                    case 6:
                        hasFound6 = true;
                        break;
                    case 7:
                        hasFound7 = true;
                        break;
                    case 8:
                        hasFound8 = true;
                }

                //Save new cardview
                ContentValues values = new ContentValues();
                values.put("id_card", idCard);
                values.put("name", name);
                values.put("period", period);
                values.put("sign", sign);
                values.put("show", visible);
                values.put("number", number);
                dbHelper.saveRecord("table_cardviews", 0, values);
            } while (cursor.moveToNext());
        }
        // An old table with no rows gets the default set instead, and all three flags are set so
        // the extra saves below are skipped.
        if (isEmpty) {
            Log.i("UPDATE_TABLES", "creating table cardviews...");
            stepCount++;

            //Creates the default cardviews
            dbHelper.insertDefaultMovements();
            hasFound6 = true;
            hasFound7 = true;
            hasFound8 = true;
        }
        //Check for the new cardviews that doesn't exists in this older version
        if (!hasFound6) dbHelper.saveCardview(6, 2, false);
        if (!hasFound7) dbHelper.saveCardview(7, 3, false);
        if (!hasFound8) dbHelper.saveCardview(8, 4, false);

        cursor.close();
    }

    /**
     * Copies categories, using "category_empty" as the icon when the old table has no "icono"
     * column.
     */
    public final void updateCategories() {
        Log.i("UPDATE_TABLES", "updating table categories...");
        stepCount++;

        Cursor cursor = dbHelper.runQuery("SELECT * FROM old_categories");

        boolean hasIcon;

        //Check if old_categories includes icons column
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        try {
            Cursor cursorTemp = db.rawQuery("SELECT * FROM old_categories", null);
            // getColumnIndex returns -1 for a column that is not there; any error while checking
            // is also treated as no icon column.
            int idx = cursorTemp.getColumnIndex("icono");
            cursorTemp.close();

            hasIcon = idx != -1;
        } catch (Exception e) {
            Log.e("INFORMATION", "error: " + e.getMessage());
            hasIcon = false;
        }

        if (cursor.moveToFirst()) {
            do {
                String account = dbHelper.readString(cursor, "cuenta");
                String category = dbHelper.readString(cursor, "categoria");
                String sign = dbHelper.readString(cursor, "signo");
                String icon;

                if (hasIcon) {
                    icon = dbHelper.readString(cursor, "icono");
                } else icon = "category_empty";

                //Save new category
                dbHelper.saveCategory(0, account, category, icon, sign);
            } while (cursor.moveToNext());
        }

        cursor.close();
    }

    /**
     * Copies movements, building each date index from the old date and time; a movement counts as
     * outbound only when its category equals the localized transfer label.
     */
    public final void updateMovements() {
        Log.i("UPDATE_TABLES", "updating table movements...");
        stepCount++;

        Cursor cursor = dbHelper.runQuery("SELECT * FROM old_movements");

        if (cursor.moveToFirst()) {
            do {
                String account = dbHelper.readString(cursor, "cuenta");
                String category = dbHelper.readString(cursor, "categoria");
                String amount = dbHelper.readString(cursor, "cantidad");
                String sign = dbHelper.readString(cursor, "signo");
                String detail = dbHelper.readString(cursor, "detalle");
                String date = dbHelper.readString(cursor, "fecha");
                String time = dbHelper.readString(cursor, "hora");
                String dateIdx = dbHelper.uniqueDateIndex(date, time);

                boolean outbound = category.equals(getString(R.string.transfer));
                String transferIdx = "";

                //Save new movement
                dbHelper.saveMovement(0, account, category, amount, sign, detail,
                        date, time, dateIdx, transferIdx, true, outbound);

                // Progress is posted to the UI thread after each row with the 0-based cursor
                // position and movementsOld, so row 50 of 200 reports position 49 of 200.
                runOnUiThread(new MovementUpdateTask(ActivityUpdateTables.this,
                        cursor.getPosition(), movementsOld, 1));
            } while (cursor.moveToNext());
        }

        cursor.close();
    }

    /**
     * Copies saved records with an empty code and selected set to 0.
     */
    public final void updateRecords() {
        Log.i("UPDATE_TABLES", "updating table records...");
        stepCount++;

        Cursor cursor = dbHelper.runQuery("SELECT * FROM old_records");

        if (cursor.moveToFirst()) {
            do {
                String title = dbHelper.readString(cursor, "titulo");
                String account = dbHelper.readString(cursor, "cuenta");
                String category = dbHelper.readString(cursor, "categoria");
                String amount = dbHelper.readString(cursor, "cantidad");
                String sign = dbHelper.readString(cursor, "signo");
                String detail = dbHelper.readString(cursor, "detalle");
                String date = dbHelper.readString(cursor, "fecha");
                String time = utils.formatTimeWithSeconds(utils.currentTime());

                //Save new record (old records have no time, the current time is used for the date index)
                ContentValues values = new ContentValues();
                values.put("title", title);
                values.put("account", account);
                values.put("category", category);
                values.put("amount", amount);
                values.put("sign", sign);
                values.put("detail", detail);
                values.put("date", date);
                // timestampKey combines the old date with the current time, since old rows carry
                // no time.
                values.put("date_idx", ExpenseUtils.timestampKey(date, time));
                values.put("code", "");
                values.put("selected", 0);
                dbHelper.saveRecord("table_records", 0, values);
            } while (cursor.moveToNext());
        }

        cursor.close();
    }

    /**
     * Does nothing when no old budgets table was renamed during onCreate.
     */
    public final void updateBudgets() {
        if (!hasOldBudgets) {
            Log.i("UPDATE_TABLES", "Table budgets DOESN'T EXISTS!");
            return;
        } else Log.i("UPDATE_TABLES", "updating table budgets...");
        stepCount++;

        Cursor cursor = dbHelper.runQuery("SELECT * FROM old_budgets");

        if (cursor.moveToFirst()) {
            do {
                String account = dbHelper.readString(cursor, "cuenta");
                String category = dbHelper.readString(cursor, "categoria");
                int period = dbHelper.readInt(cursor, "periodo");
                double availableAmount = dbHelper.readDouble(cursor, "cantidad");
                double budget = dbHelper.readDouble(cursor, "presupuesto");
                String offsetDate = dbHelper.readString(cursor, "fecha_inicial");
                // The old final-date column is passed through unchanged as the period weeks value.
                String periodWeeks = dbHelper.readString(cursor, "fecha_final");
                boolean sumIfOverpass = dbHelper.readBoolean(cursor, "mostrar");

                //Check if account/category it's All
                if (account.equals(getString(R.string.all))) {
                    account = getString(R.string.account_all);
                }
                // The generic "all" label is replaced with separate labels for all accounts and
                // all categories.
                if (category.equals(getString(R.string.all))) {
                    category = getString(R.string.category_all);
                }

                //Save new budget
                dbHelper.saveBudget(0, account, category, period, availableAmount, budget,
                        offsetDate, periodWeeks, sumIfOverpass);
            } while (cursor.moveToNext());
        }

        cursor.close();
    }

    /**
     * Copies accounts with default currency fields (empty symbol, rate 1, included), then makes
     * sure at least one account is included.
     */
    public final void updateAccounts() {
        Log.i("UPDATE_TABLES", "updating table account...");
        stepCount++;

        Cursor cursor = dbHelper.runQuery("SELECT * FROM old_accounts");

        //Last selected account
        String currentAccount = prefs.getString("current_account", "");

        if (cursor.moveToFirst()) {
            do {
                String account = dbHelper.readString(cursor, "cuenta");
                String detail = dbHelper.readString(cursor, "detalle");
                String sign = dbHelper.readString(cursor, "signo");
                String icon = dbHelper.readString(cursor, "icono");
                double in = dbHelper.readDouble(cursor, "ingresos");
                double out = dbHelper.readDouble(cursor, "gastos");
                double balance = dbHelper.readDouble(cursor, "saldo");
                double negative = dbHelper.readDouble(cursor, "maximo_negativo");
                double positive = dbHelper.readDouble(cursor, "maximo_positivo");

                // Accounts whose old sign is "-" are saved as not included; any other sign is
                // included.
                boolean included = !sign.equals("-");
                // Only the account whose name matches the stored current_account is selected; an
                // empty preference selects none.
                boolean selected = !currentAccount.isEmpty() && currentAccount.equals(account);

                String currSymbol = "";
                double currRate = 1;
                boolean currIncluded = true;

                //Save new account
                dbHelper.saveAccount(0, account, detail, 0.0, sign, currSymbol,
                        currRate, icon, in, out, balance, negative, positive, included, currIncluded, selected);
            } while (cursor.moveToNext());
        }

        cursor.close();

        // Checked only after every row is saved, since the new table is what gets queried.
        ArrayList<String> array = dbHelper.getIncludedAccounts();

        //...if all accounts are excluded?
        if (array.isEmpty()) {
            Log.i("UPDATE_TABLES", "Not selected accounts, the app will select one...");

            //Select an available account
            array = dbHelper.getAccountNames();

            // When no account is included, the localized cash account is selected if it exists,
            // otherwise the first name returned; with no accounts nothing is selected.
            if (array.indexOf(getString(R.string.cash)) == -1) {
                if (!array.isEmpty()) {
                    dbHelper.selectAccount(array.get(0));
                }
            } else {
                dbHelper.selectAccount(getString(R.string.cash));
            }
        }
    }
}
