/*
 * Keeps the local currency table seeded and exports database tables as JSON. The Context
 * constructor fills an empty currency table with defaults and then adds six specific ISO codes one
 * by one if they are absent. queryTableAsJson turns every selected row into a JSONObject keyed by
 * column name. It narrows table_movements to the accounts from the helper and writes money columns
 * as fixed six-decimal text.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Iterator;

import mic.app.gastosdiarios.activities.ActivityDailyExpenses4Login;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CurrencyRepository {

    /**
     * Every query and insert goes through this helper.
     */
    public final DatabaseHelper database;

    /**
     * Opens the helper only; no default or extra currencies are inserted.
     */
    public CurrencyRepository(ActivityDailyExpenses4Login registerActivity) {

        database = new DatabaseHelper(registerActivity);
    }

    public CurrencyRepository(Context ctx) {

        database = new DatabaseHelper(ctx);

        // Defaults are inserted first; the ISO-code checks below then add only what those defaults
        // lack.
        if (database.isTableEmpty("table_currencies")) {
            database.insertDefaultCurrencies();
        }

        // Each check runs its own query, so calling this constructor again inserts nothing new
        // once all codes exist.
        if (isCurrencyMissing("BHD")) {
            database.onSaveCurrency(0, "BHD", "\t.د.ب", "flag_bhd");
        }

        if (isCurrencyMissing("EGP")) {
            database.onSaveCurrency(0, "EGP", "ج.م", "flag_egp");
        }

        if (isCurrencyMissing("KWD")) {
            database.onSaveCurrency(0, "KWD", "\tد.ك", "flag_kwd");
        }

        if (isCurrencyMissing("KZT")) {
            database.onSaveCurrency(0, "KZT", "T", "flag_kzt");
        }

        if (isCurrencyMissing("RWF")) {
            database.onSaveCurrency(0, "RWF", "R₣", "flag_rwf");
        }

        if (isCurrencyMissing("TND")) {
            database.onSaveCurrency(0, "TND", "د.ت", "flag_tnd");
        }
    }

    /**
     * Returns the rows of a table in the local database as a JSONArray.<br><br>
     *
     * Each JSONObject in the resulting array represents the data of a single row of that table.
     * Rows of table_movements are limited to the accounts returned by the database helper.
     */
    public JSONArray queryTableAsJson(String table) {

        JSONArray an_array = new JSONArray();

        // "1" is always true in SQL, so other tables return all rows.
        String whereClause = "1";

        if (ObjectUtils.areEqual(table, "table_movements")) {

            // Used as is when the helper returns no accounts; rows whose account is '*' are left
            // out.
            StringBuilder accountClause = new StringBuilder("account <> '*'");

            ArrayList accountFilters = database.getAccountNames();

            if (!accountFilters.isEmpty()) {

                StringBuilder loopBuilder = new StringBuilder();

                Iterator itr = accountFilters.iterator();
                itr.getClass();

                while(itr.hasNext()) {

                    String account = (String) itr.next();
                    // Quotes are doubled so the name stays inside the SQL literal
                    loopBuilder.append("account='" + String.valueOf(account).replace("'", "''") + "' OR ");
                }

                // Removes the trailing " OR ", so accounts Cash and Kid's fund give account='Cash'
                // OR account='Kid''s fund'.
                accountClause = new StringBuilder( loopBuilder.substring(0, loopBuilder.length() - 4) );
            }

            whereClause = "(" + accountClause + ")";
        }

        Cursor cursor = database.runQuery("SELECT * FROM " + table + " WHERE " + whereClause);

        if (cursor.moveToFirst()) {
            do {

                JSONObject jsonObject = new JSONObject();

                int totalColumn = cursor.getColumnCount();

                for (int column = 0; column < totalColumn; ++column) {

                    String data = cursor.getString(column);

                    String keyName = cursor.getColumnName(column);
                    keyName.getClass();

                    // Money columns are read as double and written with '.' as separator and six
                    // decimals, whatever the locale: 12.5 becomes "12.500000".
                    if (ObjectUtils.areEqual(keyName, "amount") || ObjectUtils.areEqual(keyName, "initial_balance") || ObjectUtils.areEqual(keyName, "positive_max") || ObjectUtils.areEqual(keyName, "negative_max")) {

                        double value = cursor.getDouble(column);
                        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
                        symbols.setDecimalSeparator('.');
                        DecimalFormat formatter = new DecimalFormat("###0.000000", symbols);
                        formatter.setMaximumFractionDigits(6);

                        data = formatter.format(value);
                        data.getClass();
                    }

                    try {

                        // Non-null text goes through StringEscaper.trim before it is stored.
                        jsonObject.put(keyName, data != null ? StringEscaper.trim(data).toString() : null);
                    } catch (JSONException e) {

                        // A failed put is logged and the row keeps the remaining columns.
                        Log.e("SERVER_RESPONSE", StringUtils2.concat("Failed to insert: ", data, " in key: ", keyName, "\n"), e);
                    }

                }

                an_array.put(jsonObject);

            } while(cursor.moveToNext());
        }

        cursor.close();

        return an_array;
    }

    /**
     * True when no row in table_currencies has this iso_code.
     */
    public boolean isCurrencyMissing(String isoCode) {

        String where = StringUtils2.wrap("iso_code='", isoCode, "'");

        Cursor cursor = database.queryWithOrder("table_currencies", "iso_code", where, "");

        boolean missing = !cursor.moveToFirst();

        cursor.close();

        return missing;
    }
}
