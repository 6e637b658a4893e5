/*
 * Stores and reads the data of an expense tracker in one SQLite database through a single helper.
 * onCreate builds nine tables from ColumnDef lists with createTable. onUpgrade and onDowngrade
 * only rerun onCreate, so existing tables keep their columns. Reads go through queryWithOrder,
 * queryTable or raw queries, and the read* helpers turn each column into a value with a default
 * when the read fails. Writes build ContentValues and pass them to saveRecord or insertOrUpdate,
 * where an id of 0 means insert. The selected columns in accounts and currencies and the
 * account_selection preference are the state that decides which accounts the totals cover and
 * which currency they use.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.activities.ActivityMain;

/**
 * Each getReadableDatabase or getWritableDatabase call here goes through SQLiteOpenHelper, which
 * opens the database on first use and then hands back its cached connection, so methods can call
 * them freely instead of holding a handle.
 */
public final class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * Used for string and array resources, toasts, widget refreshes and the no-backup files
     * directory that onOpen uses for the migration marker.
     */
    public final Context context;
    /**
     * Supplies the shared preferences that hold account_selection and resolves items of the
     * category arrays for reset.
     */
    public final ExpenseUtils settings;

    public DatabaseHelper(Context context) {
        // Any change to the version number only reruns onCreate through onUpgrade or onDowngrade,
        // so a new column on an existing table has to be added with addColumn.
        super(context, "database", null, 39);
        this.context = context;
        settings = new ExpenseUtils(context, 24);
    }

    /**
     * Opens a cursor over the whole table only to read its column names, because getColumnIndex
     * returns -1 for a name the result does not have. It is static and takes the database as a
     * parameter, so it can run on a handle that is still being opened. Any exception, for example
     * from a table that does not exist, makes it report the column as missing.
     */
    public static boolean isColumnMissing(SQLiteDatabase database, String table, String column) {
        try {
            Cursor cursor = database.rawQuery("SELECT * FROM " + table, null);
            int columnIndex = cursor.getColumnIndex(column);
            cursor.close();
            if (columnIndex != -1) {
                return false;
            }
        } catch (Exception e) {
            // A table that cannot be read is treated as missing the column
        }
        return true;
    }

    /**
     * Looks the name up in sqlite_master with bound arguments, so the name needs no escaping. A
     * closed or null database gives false without running a query.
     */
    public final boolean tableExists(String str) {
        SQLiteDatabase readableDatabase = getReadableDatabase();
        if ((readableDatabase == null || !readableDatabase.isOpen())) {
            return false;
        }
        boolean z = false;
        Cursor rawQuery = readableDatabase.rawQuery("SELECT COUNT(*) FROM SQLITE_MASTER WHERE TYPE = ? AND NAME = ?", new String[]{"table", str});
        if ((rawQuery.moveToFirst() && rawQuery.getInt(0) > 0)) {
            z = true;
        }
        rawQuery.close();
        return z;
    }

    /**
     * sqlEscapeString wraps the name in single quotes and doubles any quote inside it, so a'b
     * becomes 'a''b'. Every account row with that exact name is cleared, not just one.
     */
    public final void deselectAccount(String str) {
        updateColumn("table_accounts", "selected", "0", "account=" + DatabaseUtils.sqlEscapeString(str));
    }

    /**
     * True as soon as any movement has this date_idx. uniqueDateIndex calls it to reject keys that
     * are already in use.
     */
    public final boolean date_exists(String str) {
        Cursor cursor = queryWithOrder("table_movements", "date_idx", "date_idx=" + DatabaseUtils.sqlEscapeString(str), "date_idx");
        boolean exists = cursor.moveToFirst();
        cursor.close();
        return exists;
    }

    /**
     * Shows the text as a long toast and also logs it. Toast.makeText throws a RuntimeException on
     * a thread without a Looper. In that case the toast is skipped, and because the exception is
     * raised before Log.e, only the marker text is logged, not the message.
     */
    public final void showMessage(String str) {
        try {
            Toast.makeText(context, str, Toast.LENGTH_LONG).show();
            Log.e("INFORMATION", str);
        } catch (RuntimeException e) {
            Log.i("INFORMATION", "RuntimeException");
        }
    }

    /**
     * Runs caller-supplied SQL as is. When the query fails it shows the error and returns null, so
     * callers must check for null before using the cursor.
     */
    public final Cursor runQuery(String str) {
        Cursor cursor = null;
        SQLiteDatabase readableDatabase = getReadableDatabase();
        try {
            cursor = readableDatabase.rawQuery(str, null);
        } catch (IllegalStateException | SQLiteException e) {
            showMessage(e.getMessage());
        }
        return cursor;
    }

    /**
     * Builds SELECT columns FROM table, adding WHERE and ORDER BY only for non-empty strings. For
     * example, ("table_accounts", "*", "include_total='1'", "account") gives SELECT * FROM
     * table_accounts WHERE include_total='1' ORDER BY account. A plain SELECT * cursor is opened
     * first as a fallback. If the real query throws, that fallback is returned, so the caller gets
     * every row of the table unfiltered and unsorted. The fallback query runs outside the try, so
     * a missing table still throws to the caller. The caller owns the returned cursor and must
     * close it.
     */
    public final Cursor queryWithOrder(String table, String columns, String selection, String orderBy) {
        SQLiteDatabase readableDatabase = getReadableDatabase();
        Cursor rawQuery = readableDatabase.rawQuery("SELECT * FROM " + table, null);
        try {
            String str2;
            if (!selection.isEmpty()) {
                str2 = " WHERE " + selection;
            } else {
                str2 = "";
            }
            Cursor rawQuery2;
            if (orderBy.isEmpty()) {
                Log.i("INFORMATION", "SELECT " + columns + " FROM " + table + str2);
                rawQuery2 = readableDatabase.rawQuery("SELECT " + columns + " FROM " + table + str2, null);
            } else {
                Log.i("INFORMATION", "SELECT " + columns + " FROM " + table + str2 + " ORDER BY " + orderBy);
                rawQuery2 = readableDatabase.rawQuery("SELECT " + columns + " FROM " + table + str2 + " ORDER BY " + orderBy, null);
            }
            // Once the real query has succeeded, the fallback cursor is closed so that only the
            // returned cursor stays open.
            rawQuery.close();
            return rawQuery2;
        } catch (IllegalStateException | SQLiteException e) {
            showMessage(e.getMessage());
            return rawQuery;
        }
    }

    /**
     * Works like queryWithOrder without a WHERE clause. str is the table, str2 the column list and
     * str3 the ORDER BY text, and an empty str3 leaves the rows unsorted. On failure it returns
     * the unfiltered SELECT * cursor opened beforehand.
     */
    public final Cursor queryTable(String str, String str2, String str3) {
        Cursor cursor;
        SQLiteDatabase readableDatabase = getReadableDatabase();
        Cursor rawQuery = readableDatabase.rawQuery("SELECT * FROM " + str, null);
        try {
            if (str3.isEmpty()) {
                cursor = readableDatabase.rawQuery("SELECT " + str2 + " FROM " + str, null);
                Log.i("INFORMATION", "SELECT " + str2 + " FROM " + str);
            } else {
                cursor = readableDatabase.rawQuery("SELECT " + str2 + " FROM " + str + " ORDER BY " + str3, null);
                Log.i("INFORMATION", "SELECT " + str2 + " FROM " + str + " ORDER BY " + str3);
            }
            rawQuery.close();
            rawQuery = cursor;
        } catch (IllegalStateException |  SQLiteException e) {
            showMessage(e.getMessage());
        }
        return rawQuery;
    }

    /**
     * The cursor must already sit on a row. A null cursor or a failed read gives 0, and failures
     * show the column name with the error.
     */
    public final int readInt(Cursor cursor, String str) {
        int i = 0;
        try {
            if ((cursor != null)) {
                i = cursor.getInt(cursor.getColumnIndex(str));
            }
        } catch (IllegalStateException |  SQLiteException e) {
            showMessage(str + ": " + e.getMessage());
        }
        return i;
    }

    /**
     * A null cursor, a failed read or an SQL NULL all come back as an empty string, so callers can
     * call string methods on the result without checking it.
     */
    public final String readString(Cursor cursor, String str) {
        String str2 = "";
        try {
            if ((cursor != null)) {
                str2 = cursor.getString(cursor.getColumnIndex(str));
            }
        } catch (IllegalStateException | SQLiteException e) {
            showMessage(str + ": " + e.getMessage());
            str2 = "";
        }
        return str2 != null ? str2 : "";
    }

    /**
     * Only a stored 1 reads as true. 0, any other number, a NULL, a null cursor or a failed read
     * all give false.
     */
    public final boolean readBoolean(Cursor cursor, String str) {
        boolean z = false;
        try {
            if (cursor != null && cursor.getInt(cursor.getColumnIndex(str)) == 1) {
                z = true;
            }
        } catch (IllegalStateException | SQLiteException e) {
            showMessage(str + ": " + e.getMessage());
        }
        return z;
    }

    /**
     * Falls back to 0.0 for a null cursor or a failed read. The totals methods use it for balances
     * and rates.
     */
    public final double readDouble(Cursor cursor, String str) {
        double d = 0.0d;
        try {
            if ((cursor != null)) {
                d = cursor.getDouble(cursor.getColumnIndex(str));
            }
        } catch (IllegalStateException | SQLiteException e) {
            showMessage(str + ": " + e.getMessage());
        }
        return d;
    }

    /**
     * An id of 0 inserts a new row. Any other id updates the row whose _id matches; for example,
     * id 5 gives the clause _id='5'. Errors are only logged and nothing is returned, so callers
     * cannot tell whether a row was written.
     */
    public final void insertOrUpdate(String table, int id, ContentValues contentValues) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        try {
            if (id == 0) {
                writableDatabase.insert(table, null, contentValues);
            } else {
                writableDatabase.update(table, contentValues, "_id='" + id + "'", null);
            }
        } catch (SQLiteException e) {
            Log.e("INFORMATION", "" + e.getMessage());
        }
    }

    // Inserts when id is 0, otherwise updates the row; returns whether a row was written
    public final boolean saveRecord(String table, int id, ContentValues contentValues) {
        try {
            SQLiteDatabase writableDatabase = getWritableDatabase();
            if (id == 0) {
                // SQLiteDatabase.insert reports failure by returning -1 rather than throwing.
                if (writableDatabase.insert(table, null, contentValues) == -1L) {
                    return false;
                }
            } else if (writableDatabase.update(table, contentValues, "_id=?", new String[]{String.valueOf(id)}) <= 0) {
                return false;
            }
            return true;
        } catch (SQLiteException e) {
            Log.e("INFORMATION", "Could not save " + table, e);
            return false;
        }
    }

    /**
     * Builds a full movement row and saves it with saveRecord. The date, dd/MM/yyyy as reset
     * builds it, is also split into day, week, fortnight, month and year columns so that later
     * queries can group by period without parsing. The month comes from characters 3 and 4, so 08
     * in that position gives month 8, and a date shorter than five characters makes substring
     * throw.
     */
    public final boolean saveMovement(int id, String account, String category, String amount, String sign, String detail, String date, String time, String dateIndex, String picture, boolean confirmed, boolean transfer) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("account", account);
        contentValues.put("category", category);
        contentValues.put("amount", amount);
        contentValues.put("sign", sign);
        contentValues.put("detail", detail);
        contentValues.put("date", date);
        contentValues.put("time", time);
        contentValues.put("picture", picture);
        // Movements saved here always get an empty code.
        contentValues.put("code", "");
        // ContentValues stores the booleans as 1 and 0, which is what readBoolean expects when
        // reading them back.
        contentValues.put("confirmed", confirmed);
        contentValues.put("transfer", transfer);
        contentValues.put("date_idx", dateIndex);
        contentValues.put("day", ExpenseUtils.parseDay(date));
        contentValues.put("week", ExpenseUtils.weekOfYear(date));
        contentValues.put("fortnight", ExpenseUtils.halfMonthIndex(date));
        contentValues.put("month", ExpenseUtils.parseIntSafe(date.substring(3, 5)));
        contentValues.put("year", ExpenseUtils.parseYear(date));
        // iso_code is copied from the account at save time and is "" when no account has that
        // name. Later changes to the account's currency reach movements only through
        // updateAccountCurrency.
        contentValues.put("iso_code", getAccountIso(account));
        // selected is reset to 0 on every save, updates included, so saving a movement clears any
        // selection it had.
        contentValues.put("selected", 0);
        boolean saved = saveRecord("table_movements", id, contentValues);
        // The widget is refreshed only after a row was actually written.
        if (saved) {
            WidgetUpdater.update(context);
        }
        return saved;
    }

    /**
     * Saves an account through saveRecord, with idx 0 meaning a new account. The type argument
     * goes into the sign column. value_type decides whether getInitialBalance2 adds or subtracts
     * initial_balance, and include_total decides whether the account takes part in totals and
     * option lists. The month and year columns of the table are never written here, so inserted
     * accounts leave them NULL.
     */
    public final boolean saveAccount(int idx, String account, String detail, double initial, String type, String iso_code, double rate, String icon, double income, double expense, double balance, double negative_max, double positive_max, boolean value_type, boolean include_total, boolean selected) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("account", account);
        contentValues.put("detail", detail);
        contentValues.put("initial_balance", initial);
        contentValues.put("sign", type);
        contentValues.put("icon", icon);
        contentValues.put("income", income);
        contentValues.put("expense", expense);
        contentValues.put("balance", balance);
        contentValues.put("negative_max", negative_max);
        contentValues.put("positive_max", positive_max);
        contentValues.put("iso_code", iso_code);
        contentValues.put("rate", rate);
        contentValues.put("value_type", value_type);
        contentValues.put("include_total", include_total);
        contentValues.put("selected", selected);
        return saveRecord("table_accounts", idx, contentValues);
    }

    /**
     * Saves a budget row through saveRecord. number and selected are always written as 0, so an
     * update also resets them. An empty initialDate or finalDate is stored as an empty string.
     */
    public final boolean saveBudget(int _id, String account, String category, int period, double amount, double budget, String initialDate, String finalDate, boolean show) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("account", account);
        contentValues.put("category", category);
        contentValues.put("period", period);
        contentValues.put("amount", amount);
        contentValues.put("budget", budget);
        contentValues.put("initial_date", initialDate);
        contentValues.put("final_date", finalDate);
        contentValues.put("show", show);
        contentValues.put("number", 0);
        contentValues.put("selected", 0);
        return saveRecord("table_budgets", _id, contentValues);
    }

    /**
     * A null where deletes every row of the table, as SQLiteDatabase.delete does. The widget is
     * refreshed only for the movements table and only when at least one row was removed. Errors
     * appear as a toast.
     */
    public final void deleteRows(String table, String where) {
        try {
            if (getWritableDatabase().delete(table, where, null) > 0 && "table_movements".equals(table)) {
                WidgetUpdater.update(context);
            }
        } catch (SQLiteException e) {
            showMessage(e.getMessage());
        }
    }

    /**
     * Sets the flag without clearing others, so several accounts can be selected at once. Callers
     * that want a single selection call clearAccountSelection first.
     */
    public final void selectAccount(String str) {
        updateColumn("table_accounts", "selected", "1", "account=" + DatabaseUtils.sqlEscapeString(str));
    }

    /**
     * Does not clear other selected currencies. getSelectedCurrency returns the first selected row
     * it finds, so only one should carry the flag. A code that matches no row changes nothing.
     */
    public final void selectCurrency(String str) {
        updateColumn("table_currencies", "selected", "1", "iso_code=" + DatabaseUtils.sqlEscapeString(str));
    }

    /**
     * The where text goes to SQLite unchanged with no bound arguments, so each caller escapes its
     * own values. The count of updated rows is ignored.
     */
    public final void updateColumn(String table, String column, String value, String where) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(column, value);
        writableDatabase.update(table, contentValues, where, null);
    }

    // Sets the currency of every account to the given one and updates their movements
    public final void updateAccountCurrency(String isoCode) {
        // The rows are read ordered by iso_code, but every row gets the same update, so the order
        // does not affect the result.
        Cursor cursor = queryTable("table_accounts", "*", "iso_code");
        SQLiteDatabase writableDatabase = getWritableDatabase();
        if (cursor.moveToFirst()) {
            do {
                String account = readString(cursor, "account");
                ContentValues contentValues = new ContentValues();
                contentValues.put("account", account);
                contentValues.put("iso_code", isoCode);
                // With every account in the same currency, a rate of 1 makes the conversion in the
                // totals a no-op.
                contentValues.put("rate", 1);
                // Matches by name, so accounts that share a name are all updated together.
                writableDatabase.update("table_accounts", contentValues, "account=?", new String[]{account});
                // Movements carry their own copy of iso_code from saveMovement, so they must be
                // rewritten here to match their account.
                updateColumn("table_movements", "iso_code", isoCode, "account=" + DatabaseUtils.sqlEscapeString(account));
            } while (cursor.moveToNext());
        }
        cursor.close();
    }

    /**
     * Marks every account whose flag is 0 as selected, which leaves all accounts selected. Rows
     * whose flag is NULL do not match selected='0' and stay as they are.
     */
    public final void dualCurrencyCheck() {
        updateColumn("table_accounts", "selected", "1", "selected='0'");
    }

    /**
     * Goes through insertOrUpdate, so an id of 0 inserts. selected is always written as 0, so
     * updating the currently selected currency also deselects it.
     */
    public final void onSaveCurrency(int _id, String iso_code, String symbol, String icon) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("iso_code", iso_code);
        contentValues.put("symbol", symbol);
        contentValues.put("icon", icon);
        contentValues.put("selected", 0);
        insertOrUpdate("table_currencies", _id, contentValues);
    }

    public final double getInitialBalance2() {
        // account_selection defaults to 1. Value 1 is the single-account mode and value 3 the
        // all-accounts mode that the comment below describes.
        int i = settings.getStorePreferences().getInt("account_selection", 1);
        String selectedCurrency = getSelectedCurrency();
        double d = 0.0d;
        Log.i("INITIAL_BALANCE", "getInitialBalance()");
        // Only accounts with both selected='1' and include_total='1' count; under "All accounts"
        // (selection 3, which clears every selected flag) every included account counts.
        Cursor queryWithOrder = queryWithOrder("table_accounts", "*", (i == 3 ? "" : "selected='1' AND ") + "include_total='1'", "account");
        if (queryWithOrder.moveToFirst()) {
            do {
                boolean booleanValue = readBoolean(queryWithOrder, "value_type");
                double doubleValue = readDouble(queryWithOrder, "initial_balance");
                double doubleValue2 = readDouble(queryWithOrder, "rate");
                String stringValue = readString(queryWithOrder, "iso_code");
                // An account whose value_type is false has its initial balance subtracted; for
                // example, 100 counts as -100.
                if (!booleanValue) {
                    doubleValue *= -1.0d;
                }
                // Conversion is skipped in mode 1, when the account already uses the selected
                // currency, when it has no iso_code, or when its rate is 0 or below. Otherwise the
                // balance is multiplied by the rate: with the selected currency EUR and a USD
                // account at rate 0.9, 100 becomes 90.
                if (i != 1 && !selectedCurrency.equals(stringValue) && !stringValue.isEmpty() && doubleValue2 > 0.0d) {
                    doubleValue *= doubleValue2;
                }
                d += doubleValue;
                Log.i("INITIAL_BALANCE", readString(queryWithOrder, "account") + ": " + doubleValue + " " + stringValue);
            } while (queryWithOrder.moveToNext());
        }
        // The total is logged only when more than one account contributed.
        if (queryWithOrder.getCount() > 1) {
            Log.i("INITIAL_BALANCE", "total: " + d + " iso_code)");
        }
        queryWithOrder.close();
        return d;
    }

    /**
     * True when at least one currency row has this ISO code, compared exactly after escaping.
     */
    public final boolean currency_exists(String iso_code) {
        Cursor cursor = queryWithOrder("table_currencies", "iso_code", "iso_code=" + DatabaseUtils.sqlEscapeString(iso_code), "iso_code");
        boolean moveToFirst = cursor.moveToFirst();
        cursor.close();
        return (moveToFirst);
    }

    /**
     * The selected column has INTEGER affinity, so SQLite turns the text '1' into the number 1
     * before comparing. With no selected row the result is an empty string, and with several the
     * first row returned wins.
     */
    public final String getSelectedCurrency() {
        Cursor rawQuery = getReadableDatabase().rawQuery("SELECT iso_code FROM table_currencies WHERE selected='1'", null);
        String string = "";
        if (rawQuery.moveToFirst()) {
            string = rawQuery.getString(0);
        }
        rawQuery.close();
        return string;
    }

    /**
     * Uses a bound argument for the name. Returns an empty string when no account has that name,
     * which saveMovement then stores as the movement's iso_code.
     */
    public final String getAccountIso(String str) {
        Cursor rawQuery = getReadableDatabase().rawQuery("SELECT iso_code FROM table_accounts WHERE account=?", new String[]{str});
        String string = "";
        if (rawQuery.moveToFirst()) {
            string = rawQuery.getString(0);
        }
        rawQuery.close();
        return string;
    }

    /**
     * Returns 0.0 when the account does not exist, which the totals treat as "do not convert".
     */
    public final double getAccountRate(String str) {
        Cursor rawQuery = getReadableDatabase().rawQuery("SELECT rate FROM table_accounts WHERE account=?", new String[]{str});
        double d = 0.0d;
        if (rawQuery.moveToFirst()) {
            d = rawQuery.getDouble(0);
        }
        rawQuery.close();
        return d;
    }

    /**
     * Always requires both selected and include_total, whatever account_selection holds. Names
     * come back in alphabetical order, and duplicates are kept.
     */
    public final ArrayList<String> getIncludedAccounts() {
        ArrayList<String> arrayList = new ArrayList<>();
        Cursor queryWithOrder = queryWithOrder("table_accounts", "account", "selected='1' AND include_total='1'", "account");
        if (queryWithOrder.moveToFirst()) {
            while (true) {
                arrayList.add(queryWithOrder.getString(0));
                if (!queryWithOrder.moveToNext()) {
                    break;
                }
            }
        }
        queryWithOrder.close();
        return arrayList;
    }

    /**
     * Without a default, the statement is ALTER TABLE t ADD COLUMN c type. With one, the type is
     * followed by TEXT DEFAULT 'value', so an empty type gives ADD COLUMN c  TEXT DEFAULT 'value'.
     * Adding a column that already exists raises an SQLiteException, which is only shown as a
     * toast, so callers usually check isColumnMissing first.
     */
    public final void addColumn(SQLiteDatabase sQLiteDatabase, String str, String str2, String str3, String str4) {
        try {
            if (str4.isEmpty()) {
                sQLiteDatabase.execSQL("ALTER TABLE " + str + " ADD COLUMN " + str2 + " " + str3);
            } else {
                sQLiteDatabase.execSQL("ALTER TABLE " + str + " ADD COLUMN " + str2 + " " + str3 + " TEXT DEFAULT '" + str4 + "'");
            }
        } catch (IllegalStateException e) {
            showMessage(e.getMessage());
        } catch (SQLiteException e2) {
            showMessage(e2.getMessage());
        }
    }

    /**
     * Quotes the name in single quotes, and IF EXISTS lets a missing table pass without an error.
     * Failures are only shown as a toast.
     */
    public final void dropTable(String str) {
        try {
            getWritableDatabase().execSQL("DROP TABLE IF EXISTS '" + str + "'");
        } catch (SQLiteException e) {
            showMessage(e.getMessage());
        }
    }

    /**
     * Renames str to str2. An error, for example when str2 already exists, is only shown as a
     * toast.
     */
    public final void renameTable(String str, String str2) {
        try {
            getWritableDatabase().execSQL("ALTER TABLE '" + str + "' RENAME TO '" + str2 + "'");
        } catch (SQLiteException e) {
            showMessage(e.getMessage());
        }
    }

    /**
     * Saves a scheduled entry through insertOrUpdate. col1 to col13 fill, in order, title, period,
     * repeat, each, enabled, account, category, amount, sign, detail, code, initial_date and
     * next_date. The counter column is never written here, and selected is always reset to 0.
     */
    public final void saveAutomatic(int id, String col1, int col2, int col3, int col4, boolean col5, String col6, String col7, double col8, String col9, String col10, String col11, String col12, String col13) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("title", col1);
        contentValues.put("period", col2);
        contentValues.put("repeat", col3);
        contentValues.put("each", col4);
        contentValues.put("enabled", col5);
        contentValues.put("account", col6);
        contentValues.put("category", col7);
        contentValues.put("amount", col8);
        contentValues.put("sign", col9);
        contentValues.put("detail", col10);
        contentValues.put("code", col11);
        contentValues.put("initial_date", col12);
        contentValues.put("next_date", col13);
        contentValues.put("selected", 0);
        insertOrUpdate("table_automatics", id, contentValues);
    }

    public final void reset() {
        // The selected currency is read before the drops so it can be selected again in the fresh
        // currencies table.
        String selectedCurrency = getSelectedCurrency();
        SQLiteDatabase writableDatabase = getWritableDatabase();
        try {
            // table_preferences is not dropped, so stored preferences survive a reset while all
            // the other data tables are recreated empty.
            writableDatabase.execSQL("DROP TABLE IF EXISTS table_accounts");
            writableDatabase.execSQL("DROP TABLE IF EXISTS table_automatics");
            writableDatabase.execSQL("DROP TABLE IF EXISTS table_budgets");
            writableDatabase.execSQL("DROP TABLE IF EXISTS table_cardviews");
            writableDatabase.execSQL("DROP TABLE IF EXISTS table_categories");
            writableDatabase.execSQL("DROP TABLE IF EXISTS table_currencies");
            writableDatabase.execSQL("DROP TABLE IF EXISTS table_movements");
            writableDatabase.execSQL("DROP TABLE IF EXISTS table_records");
        } catch (IllegalStateException | SQLiteException e) {
            showMessage(e.getMessage());
        }
        // Order matters. Currencies must exist before one is selected, and insertDefaultAccounts
        // reads the selected currency for each account's iso_code, so it has to come after
        // selectCurrency.
        onCreate(writableDatabase);
        insertDefaultCurrencies();
        selectCurrency(selectedCurrency);
        insertDefaultAccounts(true);
        insertDefaultBudgets();
        insertDefaultMovements();
        insertDefaultCategories(context.getString(R.string.cash));
        // todayDate is read as dd/MM/yyyy, with the day at characters 0 and 1 and the month at
        // characters 3 and 4.
        String B = ExpenseUtils.todayDate();
        int d = ExpenseUtils.parseIntSafe(B.substring(0, 2));
        int d2 = ExpenseUtils.parseIntSafe(B.substring(3, 5));
        int F = ExpenseUtils.parseYear(B);
        // Advances the month by one and wraps December into January of the next year. For example,
        // month 12 becomes month 1 and the year goes up by one. The day is kept as it is.
        if (d2 < 12) {
            d2++;
        } else {
            F++;
            d2 = 1;
        }
        String str = ExpenseUtils.padTwoDigits(d) + "/" + ExpenseUtils.padTwoDigits(d2) + "/" + F;
        String string = context.getString(R.string.cash);
        String arrayItem = settings.getArrayItem(3, R.array.categories_expense);
        String string2 = context.getString(R.string.operations_title);
        String string3 = context.getString(R.string.operations_automatic);
        // The day of the month is stored in the each column of both sample entries.
        int d3 = ExpenseUtils.parseIntSafe(B.substring(0, 2));
        // Adds two sample scheduled expenses on the cash account, both disabled, with period 3.
        // The first is 300 with repeat 0, the second 200 with repeat 12. Their categories are
        // expense items 3 and 2, and their next date is one month ahead.
        saveAutomatic(0, string2 + " 1", 3, 0, d3, false, string, arrayItem, 300.0d, "-", string3, ExpenseUtils.randomId(), B, str);
        String arrayItem2 = settings.getArrayItem(2, R.array.categories_expense);
        saveAutomatic(0, string2 + " 2", 3, 12, d3, false, string, arrayItem2, 200.0d, "-", string3, ExpenseUtils.randomId(), B, str);
        // Refreshes the widget once, after all tables have been rebuilt and seeded.
        WidgetUpdater.update(context);
    }

    /**
     * Sums movements account by account over the selected, included accounts (every included
     * account under "All accounts", selection 3). str is the sign filter and str2 an extra
     * condition ANDed after the account match.
     */
    public final double sumAmountsMultiCurrency(String str, String str2, String tag) {
        // Holds the sum for the current account and then, in the conversion branch, the converted
        // amount that is added to the total.
        double sum_horizontal;
        int i = settings.getStorePreferences().getInt("account_selection", 1);
        String selectedCurrency = getSelectedCurrency();
        Cursor queryWithOrder = queryWithOrder("table_accounts", "*", (i == 3 ? "" : "selected='1' AND ") + "include_total='1'", "account");
        double d = 0.0d;
        Log.i("DATABASE_SUM", "getSumMultiCurrency() - " + tag);
        if (queryWithOrder.moveToFirst()) {
            do {
                String stringValue = readString(queryWithOrder, "account");
                String stringValue2 = readString(queryWithOrder, "iso_code");
                double doubleValue = readDouble(queryWithOrder, "rate");
                // Each account gets its own SUM query. With str "-", str2 "month='3'" and account
                // Cash, the query is SELECT SUM(amount) FROM table_movements WHERE account='Cash'
                // AND month='3' AND sign='-'.
                if (str2.isEmpty()) {
                    sum_horizontal = sum_horizontal(str, "account=" + DatabaseUtils.sqlEscapeString(stringValue));
                } else {
                    sum_horizontal = sum_horizontal(str, "account=" + DatabaseUtils.sqlEscapeString(stringValue) + " AND " + str2);
                }

                // Uses the same conversion rule as getInitialBalance2. The amount is added
                // unchanged in mode 1, for the selected currency, for a missing iso_code or for a
                // rate of 0 or below. Otherwise it is multiplied by the rate, so 50 at rate 2 adds
                // 100.
                if ((i == 1 || selectedCurrency.equals(stringValue2) || stringValue2.isEmpty() || doubleValue <= 0.0d)) {
                    d += sum_horizontal;
                    Log.i("DATABASE_SUM", "total: " + sum_horizontal + " (" + stringValue + " - " + stringValue2 + ")");
                } else {
                    sum_horizontal *= doubleValue;
                    d += sum_horizontal;
                    Log.i("DATABASE_SUM", "total: " + sum_horizontal + " (" + stringValue + " - " + stringValue2 + ")");
                }
            } while (queryWithOrder.moveToNext());
        }
        queryWithOrder.close();
        return d;
    }

    /**
     * An empty type sums both signs, and an empty selection covers all movements. When no row
     * matches, SUM returns NULL, which getDouble reads as 0.0. When the query fails, the error is
     * shown and 0.0 is returned.
     */
    public final double sum_horizontal(String type, String selection) {
        double d = 0.0d;
        SQLiteDatabase readableDatabase = getReadableDatabase();
        try {
            String query;
            Cursor rawQuery;
            if (selection.isEmpty()) {
                if (!type.isEmpty()) {
                    query = "SELECT SUM(amount) FROM table_movements WHERE sign=" + DatabaseUtils.sqlEscapeString(type);
                } else {
                    query = "SELECT SUM(amount) FROM table_movements";
                }
                rawQuery = readableDatabase.rawQuery(query, null);
            } else {
                query = "SELECT SUM(amount) FROM table_movements WHERE " + selection;
                if (!type.isEmpty()) {
                    query = query + " AND sign=" + DatabaseUtils.sqlEscapeString(type);
                }
                rawQuery = readableDatabase.rawQuery(query, null);
            }
            Log.i("DATABASE_SUM", query);
            if (rawQuery.moveToFirst()) {
                double sum = rawQuery.getDouble(0);
                rawQuery.close();
                return sum;
            }
            rawQuery.close();
            return 0.0d;
        } catch (IllegalStateException | SQLiteException e) {
            showMessage(e.getMessage());
        }
        return d;
    }

    /**
     * Makes two lookups, first the account's iso_code and then that currency's symbol. The result
     * is an empty string when the account is missing or its currency is not in the currencies
     * table.
     */
    public final String getAccountCurrencySymbol(String str) {
        Cursor rawQuery = getReadableDatabase().rawQuery("SELECT iso_code FROM table_accounts WHERE account=?", new String[]{str});
        String string = "";
        if (rawQuery.moveToFirst()) {
            string = getCurrencySymbol(rawQuery.getString(0));
        }

        rawQuery.close();
        return string;
    }

    /**
     * Clears the flag on every selected account. The UI mode that includes every account relies on
     * this, as the comment in getInitialBalance2 notes.
     */
    public final void clearAccountSelection() {
        updateColumn("table_accounts", "selected", "0", "selected='1'");
    }

    /**
     * Uses a bound argument. An unknown code gives an empty string, and when codes repeat the
     * first row returned wins.
     */
    public final String getCurrencySymbol(String iso_code) {
        Cursor rawQuery = getReadableDatabase().rawQuery("SELECT symbol FROM table_currencies WHERE iso_code=?", new String[]{iso_code});
        String string = "";
        if (rawQuery.moveToFirst()) {
            string = rawQuery.getString(0);
        }
        rawQuery.close();
        return string;
    }

    // Returns a date index that is not used by any movement yet
    public final String uniqueDateIndex(String base, String extra) {
        // Probes with date_exists, one query per try. The loop ends only when uniqueKey returns a
        // key no movement uses, so it depends on repeated uniqueKey calls with the same arguments
        // giving different keys.
        String indexPart = ExpenseUtils.formatTimeWithSeconds(extra);
        String dateIndex = ExpenseUtils.uniqueKey(base, indexPart);
        if (date_exists(dateIndex)) {
            Log.i("INFORMATION", "found: " + dateIndex);
            do {
                dateIndex = ExpenseUtils.uniqueKey(base, indexPart);
            } while (date_exists(dateIndex));
        }
        return dateIndex;
    }

    /**
     * Lists every account, including those left out of totals, sorted by name.
     */
    public final ArrayList<String> getAccountNames() {
        ArrayList<String> arrayList = new ArrayList<>();
        Cursor queryTable = queryTable("table_accounts", "account", "account");
        if (queryTable.moveToFirst()) {
            do {
                arrayList.add(queryTable.getString(0));
            } while (queryTable.moveToNext());
        }
        queryTable.close();
        return arrayList;
    }

    /**
     * The second argument "rows" gives the row count. Any other value gives the column count.
     * Either way the whole table is queried, so a missing table throws to the caller.
     */
    public final int getTableStat(String str, String str2) {
        Cursor rawQuery = getReadableDatabase().rawQuery("SELECT * FROM " + str, null);
        int i;
        if (str2.equals("rows")) {
            i = rawQuery.getCount();
        } else {
            i = rawQuery.getColumnCount();
        }
        rawQuery.close();
        return i;
    }

    public final ArrayList<CategoryItem> getCategoryOptions(String category, String sign, String account, boolean all) {
        ArrayList<CategoryItem> arrayList = new ArrayList<>();
        int i = R.string.account_all;
        // Filters by sign, and also by account unless the account is one of the two "all" labels.
        // In that case the clause ends in a trailing space, which SQLite ignores.
        String selection = "sign=" + DatabaseUtils.sqlEscapeString(sign) + " " + (!account.equals(context.getString(R.string.all)) && !account.equals(context.getString(i)) ? "AND account=" + DatabaseUtils.sqlEscapeString(account) : "");
        Cursor queryWithOrder = queryWithOrder("table_categories", "*", selection, "category");
        if (queryWithOrder.moveToFirst()) {
            do {
                String stringValue = readString(queryWithOrder, "category");
                String stringValue2 = readString(queryWithOrder, "icon");
                // Scans the list built so far to skip duplicates by name. Rows come sorted by
                // category, so the first row with a name sets its icon and selection. A name is
                // selected only when it equals the category argument.
                int i2 = -1;
                int i3 = 0;
                while (true) {
                    if (i3 < arrayList.size()) {
                        if (arrayList.get(i3).name.equals(stringValue)) {
                            i2 = i3;
                            break;
                        }
                        i3++;
                    } else {
                        break;
                    }
                }

                if (i2 == -1) {
                    boolean equals = stringValue.equals(category);
                    int iconId = getIconId(stringValue2);
                    arrayList.add(new CategoryItem(stringValue, equals, iconId));
                }
            } while (queryWithOrder.moveToNext());
        }

        queryWithOrder.close();
        // The optional "all" entry is appended last and is selected when the category argument
        // matches either of the two "all" labels.
        if (all) {
            boolean z = category.equals(context.getString(R.string.all));
            if (!z) {
                z = category.equals(context.getString(R.string.category_all));
            }

            arrayList.add(new CategoryItem(context.getString(R.string.all),
                    z, R.drawable.icon_all));
        }

        return arrayList;
    }

    /**
     * A selected category always shows the selected icon. Otherwise the icon comes from the
     * categories table through findCategoryIcon.
     */
    public final int getCategoryIconRes(String str, String str3, String account, boolean selected) {
        if (selected) {
            return R.drawable.icon_selected;
        } else {
            return getIconId(findCategoryIcon(str, str3, account));
        }
    }

    /**
     * Returns the icon of the first matching category row, or the name empty_image when no row
     * matches. The account filter is dropped for the two "all" labels.
     */
    public final String findCategoryIcon(String category, String sign, String account) {
        int i = R.string.all;
        int i2 = R.string.account_all;
        String condition = "category=" + DatabaseUtils.sqlEscapeString(category) + " AND sign=" + DatabaseUtils.sqlEscapeString(sign) + " " + (!account.equals(context.getString(i)) && !account.equals(context.getString(i2)) ? "AND account=" + DatabaseUtils.sqlEscapeString(account) : "");
        Cursor queryWithOrder = queryWithOrder("table_categories", "*", condition, "category");

        String result;
        try {
            // If reading the row throws, the cursor is closed before the error is rethrown, and a
            // second failure while closing is attached as suppressed. The normal path closes the
            // cursor after the try.
            result = queryWithOrder.moveToFirst() ? readString(queryWithOrder, "icon") : "empty_image";
        } catch (Throwable closeError) {
            if (queryWithOrder != null) {
                try {
                    queryWithOrder.close();
                } catch (Throwable suppressed) {
                    closeError.addSuppressed(suppressed);
                }
            }

            throw closeError;
        }
        queryWithOrder.close();
        return result;
    }

    /**
     * An empty name is replaced with empty_image before the lookup. When the static
     * ActivityMain.appHelper is null, the call throws NullPointerException and a fresh
     * CardViewsState does the same lookup instead.
     */
    public final int getIconId(String iconName) {
        if (iconName.isEmpty()) {
            iconName = "empty_image";
        }

        try {
            return ActivityMain.appHelper.getCategoryIconId(iconName);
        } catch (NullPointerException e) {
            return new CardViewsState(context).getCategoryIconId(iconName);
        }
    }

    /**
     * "-" gives the expense defaults, "+" the income defaults and "*" both, expense first. Any
     * other value gives an empty list. Each localized name is paired by index with a fixed icon
     * name, so categories_expense needs at least 16 items and categories_income at least 3, or the
     * indexing throws.
     */
    public final ArrayList<CategoryItem2> getCategories(String str) {
        ArrayList<CategoryItem2> arrayList = new ArrayList<>();
        if (str.equals("-") || str.equals("*")) {
            String[] stringArray = context.getResources().getStringArray(R.array.categories_expense);
            arrayList.add(new CategoryItem2(stringArray[0], "vehicles_11"));
            arrayList.add(new CategoryItem2(stringArray[1], "drinks_01"));
            arrayList.add(new CategoryItem2(stringArray[2], "activity_02"));
            arrayList.add(new CategoryItem2(stringArray[3], "activity_15"));
            arrayList.add(new CategoryItem2(stringArray[4], "activity_07"));
            arrayList.add(new CategoryItem2(stringArray[5], "vehicles_13"));
            arrayList.add(new CategoryItem2(stringArray[6], "building_07"));
            arrayList.add(new CategoryItem2(stringArray[7], "pet_02"));
            arrayList.add(new CategoryItem2(stringArray[8], "money_11"));
            arrayList.add(new CategoryItem2(stringArray[9], "symbol_10"));
            arrayList.add(new CategoryItem2(stringArray[10], "humans_21"));
            arrayList.add(new CategoryItem2(stringArray[11], "money_01"));
            arrayList.add(new CategoryItem2(stringArray[12], "food_03"));
            arrayList.add(new CategoryItem2(stringArray[13], "clothes_01"));
            arrayList.add(new CategoryItem2(stringArray[14], "activity_04"));
            arrayList.add(new CategoryItem2(stringArray[15], "vehicles_03"));
        }
        if (str.equals("+") || str.equals("*")) {
            String[] stringArray2 = context.getResources().getStringArray(R.array.categories_income);
            arrayList.add(new CategoryItem2(stringArray2[0], "money_04"));
            arrayList.add(new CategoryItem2(stringArray2[1], "symbol_02"));
            arrayList.add(new CategoryItem2(stringArray2[2], "money_06"));
        }
        return arrayList;
    }

    /**
     * Overrides the stored selection flags: only the account whose name equals str is marked
     * selected. Accounts left out of totals are not in the list, because getAccountOptions skips
     * them.
     */
    public final ArrayList<AccountItem> getAccountItems(String str) {
        ArrayList<AccountItem> accountOptions = getAccountOptions(false, false);
        for (int i = 0; i < accountOptions.size(); i++) {
            AccountItem accountItem = accountOptions.get(i);
            accountItem.selected = str.equals(accountItem.name);
            accountOptions.set(i, accountItem);
        }
        return accountOptions;
    }

    /**
     * Builds the account list from all accounts sorted by name and keeps each account's stored
     * selected flag. The none and all options are appended after the accounts, both unselected,
     * with the account_some and account_all labels.
     */
    public final ArrayList<AccountItem> getAccountOptions(boolean none, boolean all) {
        ArrayList<AccountItem> arrayList = new ArrayList<>();
        Cursor queryTable = queryTable("table_accounts", "*", "account");
        if (queryTable.moveToFirst()) {
            do {
                String stringValue = readString(queryTable, "icon");
                String stringValue2 = readString(queryTable, "account");
                boolean booleanValue = readBoolean(queryTable, "selected");
                // In a do-while, continue jumps to the moveToNext condition, so an excluded
                // account is skipped without stopping the loop.
                if (!readBoolean(queryTable, "include_total")) {
                    continue;
                }
                int iconById = getIconRes(stringValue);
                arrayList.add(new AccountItem(stringValue2, booleanValue, iconById));
            } while (queryTable.moveToNext());
        }
        queryTable.close();
        if (none) {
            arrayList.add(new AccountItem(context.getString(R.string.account_some), false, R.drawable.icon_account_all));
        }
        if (all) {
            arrayList.add(new AccountItem(context.getString(R.string.account_all), false, R.drawable.icon_account_all));
        }
        return arrayList;
    }

    /**
     * Same fallback as getIconId, but for account icons: empty_image for an empty name, and
     * CardViewsState when appHelper is null.
     */
    public final int getIconRes(String iconName) {
        if (iconName.isEmpty()) {
            iconName = "empty_image";
        }
        int res;
        try {
            res = ActivityMain.appHelper.getAccountIconId(iconName);
            return res;
        } catch (NullPointerException unused) {
            return new CardViewsState(context).getAccountIconId(iconName);
        }
    }

    /**
     * All default accounts take the selected currency's ISO code and a rate of 1, so this must run
     * after selectCurrency. Cash is added and stored as selected. With pointAccounts, a card
     * account is also added with sign "-", value_type false and negative_max 20000, so its initial
     * balance counts as negative. A savings account is added with positive_max 200000. Both are
     * unselected.
     */
    public final void insertDefaultAccounts(boolean pointAccounts) {
        String selectedSymbol = getSelectedCurrency();
        String string = context.getString(R.string.account_detail_01);
        saveAccount(0, context.getString(R.string.cash), string, 0.0d, "+", selectedSymbol, 1.0d, "cash", 0.0d, 0.0d, 0.0d, 0.0d, 5000.0d, true, true, true);
        if (pointAccounts) {
            saveAccount(0, context.getString(R.string.account_name_01), "1234-5678-9876-5432", 0.0d, "-", selectedSymbol, 1.0d, "credicard_blue", 0.0d, 0.0d, 0.0d, 20000.0d, 0.0d, false, true, false);
            saveAccount(0, context.getString(R.string.account_name_02), context.getString(R.string.account_detail_02), 0.0d, "+", selectedSymbol, 1.0d, "piggy_bank", 0.0d, 0.0d, 0.0d, 0.0d, 200000.0d, true, true, false);
        }
        // Matches by name, so besides the new cash account it also selects any existing account
        // with the same name.
        selectAccount(context.getString(R.string.cash));
    }

    /**
     * Adds three budgets on the "all accounts" label for expense categories 2, 5 and 14, all with
     * period 4, hidden, and with empty dates.
     */
    public final void insertDefaultBudgets() {
        String[] stringArray = context.getResources().getStringArray(R.array.categories_expense);
        String accountAll = context.getString(R.string.account_all);
        saveBudget(0, accountAll, stringArray[2], 4, 0.0d, 1900.0d, "", "", false);
        saveBudget(0, accountAll, stringArray[5], 4, 0.0d, 2500.0d, "", "", false);
        saveBudget(0, accountAll, stringArray[14], 4, 0.0d, 1000.0d, "", "", false);
    }

    /**
     * Joins the included accounts with ", " and removes the final separator, so Cash and Bank give
     * "Cash, Bank". With no included account the cash label is returned. getYears matches this
     * text against a single account name, so in mode 1 it works as long as exactly one account is
     * included.
     */
    public final String getAccountsLabel() {
        StringBuilder stringBuilder = new StringBuilder();
        ArrayList<String> includedAccounts = getIncludedAccounts();
        if (!includedAccounts.isEmpty()) {
            for (String str : includedAccounts) {
                stringBuilder.append(str).append(", ");
            }
            String sb = stringBuilder.substring(0, stringBuilder.length() - 2);
            stringBuilder = new StringBuilder(sb);
            if (stringBuilder.length() == 0) {
                stringBuilder = new StringBuilder(includedAccounts.get(0));
            }
        } else {
            stringBuilder = new StringBuilder(context.getString(R.string.cash));
        }
        return stringBuilder.toString();
    }

    /**
     * Every table gets an autoincrement _id first, then the listed columns, with the trailing ", "
     * cut off. For example, key TEXT and value TEXT give CREATE TABLE IF NOT EXISTS
     * table_preferences (_id INTEGER PRIMARY KEY AUTOINCREMENT, key TEXT, value TEXT). An empty
     * list creates nothing. Because of IF NOT EXISTS, an existing table keeps its old columns.
     */
    public final void createTable(SQLiteDatabase sQLiteDatabase, String str, ArrayList<ColumnDef> arrayList) {
        StringBuilder stringBuilder = new StringBuilder();
        for (ColumnDef columnDef : arrayList) {
            stringBuilder.append(columnDef.name).append(" ").append(columnDef.type).append(", ");
        }
        try {
            int length = stringBuilder.length();
            if (length > 0) {
                String str2 = "CREATE TABLE IF NOT EXISTS " + str + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, " + stringBuilder.substring(0, length - 2) + ")";
                sQLiteDatabase.execSQL(str2);
                Log.i("INFORMATION", str2);
            }
        } catch (IllegalStateException | SQLiteException e) {
            showMessage(e.getMessage());
        }
    }

    /**
     * number holds the display position written by saveCardview, and show holds the visibility
     * flag.
     */
    public final void createCardviewsTable(SQLiteDatabase db) {
        ArrayList<ColumnDef> arrayList = new ArrayList<>();
        arrayList.add(new ColumnDef("id_card", "INTEGER"));
        arrayList.add(new ColumnDef("name", "TEXT"));
        arrayList.add(new ColumnDef("period", "TEXT"));
        arrayList.add(new ColumnDef("sign", "TEXT"));
        arrayList.add(new ColumnDef("show", "TEXT"));
        arrayList.add(new ColumnDef("number", "INTEGER"));
        createTable(db, "table_cardviews", arrayList);
    }

    /**
     * selected marks the currency that getSelectedCurrency returns and that the totals convert
     * into.
     */
    public final void createCurrenciesTable(SQLiteDatabase db) {
        ArrayList<ColumnDef> arrayList = new ArrayList<>();
        arrayList.add(new ColumnDef("iso_code", "TEXT"));
        arrayList.add(new ColumnDef("symbol", "TEXT"));
        arrayList.add(new ColumnDef("icon", "TEXT"));
        arrayList.add(new ColumnDef("selected", "INTEGER"));
        createTable(db, "table_currencies", arrayList);
    }

    /**
     * Holds free-form key and value text. reset leaves this table in place.
     */
    public final void createPreferencesTable(SQLiteDatabase db) {
        ArrayList<ColumnDef> arrayList = new ArrayList<>();
        arrayList.add(new ColumnDef("key", "TEXT"));
        arrayList.add(new ColumnDef("value", "TEXT"));
        createTable(db, "table_preferences", arrayList);
    }

    /**
     * Returns the alphabetically first selected and included account, or an empty string when
     * there is none.
     */
    public final String getSelectedAccount() {
        ArrayList<String> includedAccounts = getIncludedAccounts();
        String result = "";
        if (!includedAccounts.isEmpty()) {
            result = includedAccounts.get(0);
        }
        return result;
    }

    /**
     * With no included account, the clause is (account <> '*'), which matches every movement with
     * a non-null account other than "*". Otherwise each name becomes an escaped equality joined
     * with OR, and the last " OR " is cut off, so A and B give (account='A' OR account='B'). The
     * parentheses keep the OR group together when the clause is ANDed with other conditions.
     */
    public final String accountsWhereClause() {
        StringBuilder sb = new StringBuilder("account <> '*'");
        ArrayList<String> includedAccounts = getIncludedAccounts();
        if (!includedAccounts.isEmpty()) {
            StringBuilder sb2 = new StringBuilder();

            for(String acc : includedAccounts) {
                sb2.append("account=").append(DatabaseUtils.sqlEscapeString(acc)).append(" OR ");
            }

            sb = new StringBuilder(sb2.substring(0, sb2.length() - 4));
        }
        return "(" + sb + ")";
    }

    /**
     * Despite its name, this inserts the nine card view rows. Each has an id_card from 0 to 8 and
     * a display number from 0 to 8, and only cards 7, 2, 4 and 3 are shown.
     */
    public final void insertDefaultMovements() {
        saveCardview(0, 0, false);
        saveCardview(1, 1, false);
        saveCardview(6, 2, false);
        saveCardview(7, 3, true);
        saveCardview(8, 4, false);
        saveCardview(2, 5, true);
        saveCardview(4, 6, true);
        saveCardview(3, 7, true);
        saveCardview(5, 8, false);
    }

    /**
     * The first argument goes into id_card and the second into number. It always inserts, because
     * it passes id 0, and uses period 3 and sign "-".
     */
    public final void saveCardview(int id, int idcard, boolean z) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("id_card", id);
        contentValues.put("name", "");
        contentValues.put("period", 3);
        contentValues.put("sign", "-");
        contentValues.put("show", z);
        contentValues.put("number", idcard);
        insertOrUpdate("table_cardviews", 0, contentValues);
    }

    /**
     * The "all" label gets the shared all-accounts icon without a query. A name that matches no
     * account gets icon_unknown.
     */
    public final int getAccountIconRes(String accountName) {
        if (accountName.equals(context.getString(R.string.all))) {
            return R.drawable.icon_account_all;
        }

        Cursor cursor = queryWithOrder("table_accounts", "*", "account=" + DatabaseUtils.sqlEscapeString(accountName), "");
        if (cursor.moveToFirst()) {
            String icon = readString(cursor, "icon");
            cursor.close();
            return getIconRes(icon);
        } else {
            cursor.close();
            return R.drawable.icon_unknown;
        }
    }

    /**
     * A failed query, such as a missing table, is only logged, and the method reports the table as
     * not empty.
     */
    public final boolean isTableEmpty(String str) {
        SQLiteDatabase readableDatabase = getReadableDatabase();
        boolean empty = false;
        Cursor cursor = null;
        try {
            cursor = readableDatabase.rawQuery("SELECT * FROM " + str, null);
            if (cursor.getCount() <= 0) {
                empty = true;
            }
        } catch (SQLiteException e) {
            Log.e("INFORMATION", "" + e.getMessage());
        }
        if (cursor != null) {
            cursor.close();
        }
        return empty;
    }

    /**
     * Always inserts, so saving the same key twice adds a second row instead of replacing the
     * first.
     */
    public final void savePreference(String str, String str3) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("key", str);
        contentValues.put("value", str3);
        insertOrUpdate("table_preferences", 0, contentValues);
    }

    /**
     * number and selected are reset to 0 and false on every save, updates included.
     */
    public final void saveCategory(int id, String account, String name, String icon, String type) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("account", account);
        contentValues.put("category", name);
        contentValues.put("icon", icon);
        contentValues.put("sign", type);
        contentValues.put("number", 0);
        contentValues.put("selected", false);
        insertOrUpdate("table_categories", id, contentValues);
    }

    /**
     * The argument is the account that owns the new categories. The expense defaults are saved
     * with sign "-", then the income defaults with sign "+".
     */
    public final void insertDefaultCategories(String category) {
        ArrayList<CategoryItem2> categories = getCategories("-");
        int size = categories.size();
        for (int i = 0; i < size; i++) {
            CategoryItem2 categoryItem = categories.get(i);
            saveCategory(0, category, categoryItem.name, categoryItem.icon, "-");
        }
        ArrayList<CategoryItem2> categories2 = getCategories("+");
        int size2 = categories2.size();
        for (int i2 = 0; i2 < size2; i2++) {
            CategoryItem2 categoryItem2 = categories2.get(i2);
            saveCategory(0, category, categoryItem2.name, categoryItem2.icon, "+");
        }
    }

    /**
     * The arguments are category, account and sign, while the clause names account first. The
     * category only counts as existing when all three match exactly.
     */
    public final boolean categoryExists(String str, String str3, String str4) {
        Cursor cursor = queryWithOrder("table_categories", "category", "account=" + DatabaseUtils.sqlEscapeString(str3) + " AND category=" + DatabaseUtils.sqlEscapeString(str) + " AND sign=" + DatabaseUtils.sqlEscapeString(str4), "");
        boolean moveToFirst = cursor.moveToFirst();
        cursor.close();
        return (moveToFirst);
    }

    /**
     * Lists every currency sorted by ISO code. Only the currency whose code equals the argument is
     * marked selected.
     */
    public final ArrayList<CurrencyItem> getCurrencyOptions(String selected) {
        ArrayList<CurrencyItem> arrayList = new ArrayList<>();
        Cursor queryTable = queryTable("table_currencies", "*", "iso_code");
        if (queryTable.moveToFirst()) {
            do {
                String stringValue = readString(queryTable, "iso_code");
                String stringValue2 = readString(queryTable, "symbol");
                arrayList.add(new CurrencyItem(stringValue, stringValue2, selected.equals(stringValue)));
            } while (queryTable.moveToNext());
        }
        queryTable.close();
        return arrayList;
    }

    /**
     * The argument is appended directly after ORDER BY year, so it is expected to be ASC, DESC or
     * empty. Mode 1 matches the single account label, mode 2 uses the included-account clause, and
     * any other mode covers all movements. When no movement matches, the current year is returned
     * alone, so the list is never empty.
     */
    public final ArrayList<String> getYears(String period) {
        int selection = settings.getStorePreferences().getInt("account_selection", 1);
        StringBuilder stringBuilder = new StringBuilder();
        if (selection == 1) {
            stringBuilder.append("SELECT DISTINCT year FROM table_movements WHERE account = ").append(DatabaseUtils.sqlEscapeString(getAccountsLabel()));
        } else if (selection == 2) {
            stringBuilder.append("SELECT DISTINCT year FROM table_movements WHERE ").append(accountsWhereClause());
        } else {
            stringBuilder.append("SELECT DISTINCT year FROM table_movements");
        }
        stringBuilder.append(" ORDER BY year ");
        stringBuilder.append(period);
        ArrayList<String> arrayList = new ArrayList<>();
        Cursor rawQuery = getReadableDatabase().rawQuery(stringBuilder.toString(), null);
        if (rawQuery.moveToFirst()) {
            do {
                arrayList.add(readString(rawQuery, "year"));
            } while (rawQuery.moveToNext());
        } else {
            arrayList.add(String.valueOf(ExpenseUtils.parseYear(ExpenseUtils.todayDate())));
        }
        rawQuery.close();
        return arrayList;
    }

    public final ArrayList<Integer> getMonths(int year) {
        ArrayList<Integer> arrayList = new ArrayList<>();
        // year is compared as quoted text against the TEXT year column. Each distinct month is
        // read back as an int through readInt.
        Cursor rawQuery = getReadableDatabase().rawQuery("SELECT DISTINCT month FROM table_movements WHERE year='" + year + "' ORDER BY month", null);
        if (rawQuery.moveToFirst()) {
            do {
                Log.i("INFORMATION", "month");
                arrayList.add(Integer.valueOf(readInt(rawQuery, "month")));
            } while (rawQuery.moveToNext());
        }
        rawQuery.close();
        return arrayList;
    }

    /**
     * Inserts the fixed currency list with no currency selected. reset calls selectCurrency right
     * after this. The table has no unique constraint, so calling this twice inserts every currency
     * again.
     */
    public final void insertDefaultCurrencies() {
        onSaveCurrency(0, "AED", "\u062f.\u0625", "flag_aed");
        onSaveCurrency(0, "AKZ", "Kz", "flag_akz");
        onSaveCurrency(0, "AFS", "Af", "flag_afs");
        onSaveCurrency(0, "ARS", "$", "flag_ars");
        onSaveCurrency(0, "AUD", "$", "flag_aud");
        onSaveCurrency(0, "AZN", "\u043c\u0430\u043d.", "flag_azn");
        onSaveCurrency(0, "BAM", "KM", "flag_bam");
        onSaveCurrency(0, "BDT", "\u09f3", "flag_bdt");
        onSaveCurrency(0, "BGN", "\u043b\u0432.", "flag_bgn");
        onSaveCurrency(0, "BHD", "\t.\u062f.\u0628", "flag_bhd");
        onSaveCurrency(0, "BOB", "Bs.", "flag_bob");
        onSaveCurrency(0, "BTC", "\u0243", "flag_btc");
        onSaveCurrency(0, "BRL", "R$", "flag_brl");
        onSaveCurrency(0, "CAD", "C$", "flag_cad");
        onSaveCurrency(0, "CHF", "Fr.", "flag_chf");
        onSaveCurrency(0, "CLP", "$", "flag_clp");
        onSaveCurrency(0, "CNY", "\u00a5", "flag_cny");
        onSaveCurrency(0, "COP", "$", "flag_cop");
        onSaveCurrency(0, "CRC", "\u20a1", "flag_crc");
        onSaveCurrency(0, "CZK", "K\u010d", "flag_czk");
        onSaveCurrency(0, "DKK", "kr", "flag_dkk");
        onSaveCurrency(0, "DOP", "RD$", "flag_dop");
        onSaveCurrency(0, "EGP", "\u062c.\u0645", "flag_egp");
        onSaveCurrency(0, "EUR", "\u20ac", "flag_eur");
        onSaveCurrency(0, "GBP", "\u00a3", "flag_gbp");
        onSaveCurrency(0, "GTQ", "Q", "flag_gtq");
        onSaveCurrency(0, "HKD", "$", "flag_hkd");
        onSaveCurrency(0, "HNL", "L", "flag_huf");
        onSaveCurrency(0, "HRK", "kn", "flag_hrk");
        onSaveCurrency(0, "HUF", "Ft", "flag_huf");
        onSaveCurrency(0, "IDR", "Rp", "flag_idr");
        onSaveCurrency(0, "ILS", "\u20aa", "flag_ils");
        onSaveCurrency(0, "INR", "\u20b9", "flag_inr");
        onSaveCurrency(0, "JPY", "\u00a5", "flag_jpy");
        onSaveCurrency(0, "KES", "KSh", "flag_kes");
        onSaveCurrency(0, "KRW", "\u20a9", "flag_krw");
        onSaveCurrency(0, "KWD", "\t\u062f.\u0643", "flag_kwd");
        onSaveCurrency(0, "KZT", "T", "flag_kzt");
        onSaveCurrency(0, "MAD", "\u062f\u0631\u0647\u0645", "flag_mad");
        onSaveCurrency(0, "LBP", "\u0644.\u0644.", "flag_lbp");
        onSaveCurrency(0, "LKR", "Rs", "flag_lkr");
        onSaveCurrency(0, "MXN", "$", "flag_mxn");
        onSaveCurrency(0, "MYR", "RM", "flag_myr");
        onSaveCurrency(0, "NGN", "\u20a6", "flag_ngn");
        onSaveCurrency(0, "NIO", "C$", "flag_nio");
        onSaveCurrency(0, "NOK", "kr", "flag_nok");
        onSaveCurrency(0, "NZD", "$", "flag_nzd");
        onSaveCurrency(0, "OMR", "\u0631.\u0639.", "flag_omr");
        onSaveCurrency(0, "PAB", "$", "flag_pab");
        onSaveCurrency(0, "PEN", "S/.", "flag_pen");
        onSaveCurrency(0, "PHP", "\u20b1", "flag_php");
        onSaveCurrency(0, "PKR", "Rs", "flag_pkr");
        onSaveCurrency(0, "PLN", "z\u0142", "flag_pln");
        onSaveCurrency(0, "PYG", "Gs.", "flag_pyg");
        onSaveCurrency(0, "RON", "lei", "flag_ron");
        onSaveCurrency(0, "RUB", "\u20bd", "flag_rub");
        onSaveCurrency(0, "RWF", "R\u20a3", "flag_rwf");
        onSaveCurrency(0, "SAR", "\u0631.\u0633", "flag_sar");
        onSaveCurrency(0, "SEK", "kr", "flag_sek");
        onSaveCurrency(0, "SGD", "$", "flag_sgd");
        onSaveCurrency(0, "SVC", "\u20a1", "flag_svd");
        onSaveCurrency(0, "THB", "\u0e3f", "flag_thb");
        onSaveCurrency(0, "TND", "\u062f.\u062a", "flag_tnd");
        onSaveCurrency(0, "TRY", "\u20ba", "flag_try");
        onSaveCurrency(0, "TWD", "$", "flag_twd");
        onSaveCurrency(0, "TZS", "Tsh", "flag_tzs");
        onSaveCurrency(0, "UAH", "\u20b4", "flag_uah");
        onSaveCurrency(0, "USD", "$", "flag_usd");
        onSaveCurrency(0, "UYU", "$U", "flag_uyu");
        onSaveCurrency(0, "VEF", "Bs.", "flag_vef");
        onSaveCurrency(0, "VND", "\u20ab", "flag_vnd");
        onSaveCurrency(0, "XOF", "CFA", "flag_xof");
        onSaveCurrency(0, "ZAR", "R", "flag_zar");
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // A read-only handle is replaced with the helper's writable database so the CREATE
        // statements can run. reset passes its own writable handle.
        SQLiteDatabase writableDatabase = db.isReadOnly() ? getWritableDatabase() : db;
        ArrayList<ColumnDef> arrayList = new ArrayList<>();
        arrayList.add(new ColumnDef("account", "TEXT"));
        arrayList.add(new ColumnDef("detail", "TEXT"));
        arrayList.add(new ColumnDef("initial_balance", "REAL"));
        arrayList.add(new ColumnDef("sign", "TEXT"));
        arrayList.add(new ColumnDef("icon", "TEXT"));
        arrayList.add(new ColumnDef("income", "REAL"));
        arrayList.add(new ColumnDef("expense", "REAL"));
        arrayList.add(new ColumnDef("balance", "REAL"));
        // month and year exist on accounts, but saveAccount never fills them.
        arrayList.add(new ColumnDef("month", "TEXT"));
        arrayList.add(new ColumnDef("year", "TEXT"));
        arrayList.add(new ColumnDef("negative_max", "TEXT"));
        arrayList.add(new ColumnDef("positive_max", "TEXT"));
        arrayList.add(new ColumnDef("iso_code", "TEXT"));
        arrayList.add(new ColumnDef("rate", "REAL"));
        arrayList.add(new ColumnDef("include_total", "INTEGER"));
        arrayList.add(new ColumnDef("value_type", "INTEGER"));
        arrayList.add(new ColumnDef("selected", "INTEGER"));
        createTable(writableDatabase, "table_accounts", arrayList);

        ArrayList<ColumnDef> arrayList2 = new ArrayList<>();
        arrayList2.add(new ColumnDef("account", "TEXT"));
        arrayList2.add(new ColumnDef("title", "TEXT"));
        arrayList2.add(new ColumnDef("period", "INTEGER"));
        arrayList2.add(new ColumnDef("each", "INTEGER"));
        arrayList2.add(new ColumnDef("repeat", "INTEGER"));
        arrayList2.add(new ColumnDef("counter", "INTEGER"));
        arrayList2.add(new ColumnDef("initial_date", "TEXT"));
        arrayList2.add(new ColumnDef("next_date", "TEXT"));
        arrayList2.add(new ColumnDef("code", "TEXT"));
        arrayList2.add(new ColumnDef("category", "TEXT"));
        arrayList2.add(new ColumnDef("amount", "REAL"));
        arrayList2.add(new ColumnDef("sign", "TEXT"));
        arrayList2.add(new ColumnDef("detail", "TEXT"));
        arrayList2.add(new ColumnDef("enabled", "INTEGER"));
        arrayList2.add(new ColumnDef("selected", "INTEGER"));
        createTable(writableDatabase, "table_automatics", arrayList2);

        ArrayList<ColumnDef> arrayList3 = new ArrayList<>();
        arrayList3.add(new ColumnDef("account", "TEXT"));
        arrayList3.add(new ColumnDef("category", "TEXT"));
        arrayList3.add(new ColumnDef("period", "INTEGER"));
        arrayList3.add(new ColumnDef("amount", "REAL"));
        arrayList3.add(new ColumnDef("budget", "REAL"));
        arrayList3.add(new ColumnDef("initial_date", "TEXT"));
        arrayList3.add(new ColumnDef("final_date", "TEXT"));
        arrayList3.add(new ColumnDef("show", "TEXT"));
        arrayList3.add(new ColumnDef("number", "INTEGER"));
        arrayList3.add(new ColumnDef("selected", "INTEGER"));
        createTable(writableDatabase, "table_budgets", arrayList3);

        ArrayList<ColumnDef> arrayList4 = new ArrayList<>();
        arrayList4.add(new ColumnDef("account", "TEXT"));
        arrayList4.add(new ColumnDef("category", "TEXT"));
        arrayList4.add(new ColumnDef("sign", "TEXT"));
        arrayList4.add(new ColumnDef("icon", "TEXT"));
        arrayList4.add(new ColumnDef("number", "INTEGER"));
        arrayList4.add(new ColumnDef("selected", "INTEGER"));
        createTable(writableDatabase, "table_categories", arrayList4);

        createCardviewsTable(writableDatabase);
        createCurrenciesTable(writableDatabase);

        ArrayList<ColumnDef> arrayList7 = new ArrayList<>();
        arrayList7.add(new ColumnDef("account", "TEXT"));
        arrayList7.add(new ColumnDef("category", "TEXT"));
        arrayList7.add(new ColumnDef("amount", "REAL"));
        arrayList7.add(new ColumnDef("sign", "TEXT"));
        arrayList7.add(new ColumnDef("detail", "TEXT"));
        arrayList7.add(new ColumnDef("date", "TEXT"));
        arrayList7.add(new ColumnDef("time", "TEXT"));
        arrayList7.add(new ColumnDef("confirmed", "INTEGER"));
        arrayList7.add(new ColumnDef("transfer", "INTEGER"));
        // date_idx is kept unique by uniqueDateIndex checking date_exists. The schema itself does
        // not enforce it.
        arrayList7.add(new ColumnDef("date_idx", "TEXT"));
        arrayList7.add(new ColumnDef("day", "TEXT"));
        arrayList7.add(new ColumnDef("week", "TEXT"));
        arrayList7.add(new ColumnDef("fortnight", "TEXT"));
        arrayList7.add(new ColumnDef("month", "TEXT"));
        arrayList7.add(new ColumnDef("year", "TEXT"));
        arrayList7.add(new ColumnDef("code", "TEXT"));
        arrayList7.add(new ColumnDef("picture", "TEXT"));
        arrayList7.add(new ColumnDef("iso_code", "TEXT"));
        arrayList7.add(new ColumnDef("selected", "INTEGER"));
        createTable(writableDatabase, "table_movements", arrayList7);

        // Seeding is not done here. Fresh tables stay empty until reset fills them.
        createPreferencesTable(writableDatabase);

        ArrayList<ColumnDef> arrayList8 = new ArrayList<>();
        arrayList8.add(new ColumnDef("title", "TEXT"));
        arrayList8.add(new ColumnDef("account", "TEXT"));
        arrayList8.add(new ColumnDef("category", "TEXT"));
        arrayList8.add(new ColumnDef("amount", "REAL"));
        arrayList8.add(new ColumnDef("sign", "TEXT"));
        arrayList8.add(new ColumnDef("detail", "TEXT"));
        arrayList8.add(new ColumnDef("date", "TEXT"));
        arrayList8.add(new ColumnDef("date_idx", "TEXT"));
        arrayList8.add(new ColumnDef("code", "TEXT"));
        arrayList8.add(new ColumnDef("selected", "INTEGER"));
        createTable(writableDatabase, "table_records", arrayList8);
    }

    /**
     * Upgrading only reruns onCreate. Because of CREATE TABLE IF NOT EXISTS, missing tables are
     * added and existing ones keep their data and columns.
     */
    @Override
    public final void onUpgrade(SQLiteDatabase sQLiteDatabase, int oldVersion, int newVersion) {
        if ((newVersion > oldVersion)) {
            Log.i("INFORMATION", "onDatabaseChanged()");
            Log.i("INFORMATION", "onUpgrade()");
        }
        onCreate(sQLiteDatabase);
    }

    /**
     * Overriding this keeps SQLiteOpenHelper from throwing its default downgrade exception.
     * Opening with a lower version then just reruns onCreate and keeps the existing tables.
     */
    @Override
    public final void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if ((newVersion < oldVersion)) {
            Log.i("INFORMATION", "onDatabaseChanged()");
            Log.i("INFORMATION", "onDowngrade()");
        }
        onCreate(db);
    }

    // Moves legacy PDF attachment chunks out of the database, then vacuums it;
    // a marker file makes the vacuum resume if it was interrupted.
    @Override
    public final void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        // On API level 28 and later, write-ahead logging is turned off for this connection before
        // the migration check runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            db.disableWriteAheadLogging();
        }
        // The local variable refers to the same Context as the field and is the one the migration
        // code uses.
        Context context = this.context;
        // Holding the lock on CronetHelper.class means that within this process only one
        // opener at a time can check, migrate, drop and vacuum.
        synchronized (CronetHelper.class) {
            boolean exists;
            // The chunk table's presence shows that the migration has not run. try-with-resources
            // closes the lookup cursor even if it throws.
            try (Cursor c = db.rawQuery("SELECT 1 FROM sqlite_master WHERE type='table' AND name='attachment_chunks'", null)) {
                exists = c.moveToFirst();
            }
            File marker = new File(context.getNoBackupFilesDir(), "pdf-migration-needs-vacuum");
            // With neither the table nor the marker present, there is nothing to do, and a normal
            // open returns here.
            if (!exists && !marker.exists()) return;
            // SQLite refuses VACUUM inside a transaction, and the migration writes to the
            // database. An unsuitable handle therefore fails before anything changes.
            if (db.isReadOnly() || db.inTransaction()) {
                throw new SQLiteException(
                        "PDF migration requires a writable database outside a transaction");
            }
            try {
                if (exists) {
                    // Migrating every distinct name, writing the marker and dropping the triggers
                    // and the table form one transaction. If any step throws, endTransaction runs
                    // without success and rolls everything back, so the chunk table is still there
                    // and the next open tries again.
                    db.beginTransaction();
                    try {
                        try (Cursor rows =
                                     db.rawQuery(
                                             "SELECT DISTINCT name FROM attachment_chunks",
                                             null)) {
                            // migrateLegacyAttachment is called once for each distinct name, with
                            // the open transaction's database.
                            while (rows.moveToNext()) {
                                CronetHelper.migrateLegacyAttachment(context, db, rows.getString(0));
                            }
                        }
                        // The marker lives in the no-backup directory, which is created if
                        // missing. The second isDirectory check accepts a directory that appeared
                        // while mkdirs was failing.
                        File parentFile = marker.getParentFile();
                        if (!parentFile.isDirectory() && !parentFile.mkdirs() && !parentFile.isDirectory()) {
                            throw new IOException("Cannot create attachment directory");
                        }
                        // The marker is written and synced to disk before the table is dropped. A
                        // crash after the commit but before the vacuum then leaves the marker
                        // behind, and the next open skips the migration and only vacuums.
                        try (FileOutputStream out =
                                     new FileOutputStream(marker)) {
                            out.write(1);
                            out.getFD().sync();
                        }
                        db.execSQL("DROP TRIGGER IF EXISTS cleanup_pdf_delete");
                        db.execSQL("DROP TRIGGER IF EXISTS cleanup_pdf_update");
                        db.execSQL("DROP TABLE attachment_chunks");
                        db.setTransactionSuccessful();
                    } finally {
                        db.endTransaction();
                    }
                }
                // Runs outside the transaction and rewrites the file so the space freed by the
                // dropped chunk table is given back.
                db.execSQL("VACUUM");
                // Deleting the marker is the last step. If it cannot be removed and still exists,
                // the open fails instead of vacuuming on every later open.
                if (!marker.delete() && marker.exists()) {
                    throw new IOException("Cannot finish PDF migration");
                }
            } catch (IOException e) {
                // File errors are rethrown as SQLiteException, so opening the database fails
                // instead of going on with the migration half done.
                throw new SQLiteException("Cannot safely migrate PDF attachments", e);
            }
        }
    }
}
