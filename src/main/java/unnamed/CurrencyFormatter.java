/*
 * Formats amounts as text from the user's display preferences: the number of decimals, the
 * separator style, and where a symbol or ISO code goes. The constructor reads the visibility flags
 * once and, when either flag is on, takes the symbol and ISO code from the selected account row.
 * formatCurrency and formatNumber build a new DecimalFormat on every call and pass the value
 * through roundToDecimals first. getIsoCode and getSymbol fall back to the database's selected
 * currency and the stored currency_symbol preference when no account value was loaded and
 * setIsoCode was not called.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Build;
import android.util.Log;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

public final class CurrencyFormatter {
    /**
     * isoCode and symbol both start empty and change only in the constructor or in setIsoCode;
     * while they are empty, the fallbacks in getIsoCode and getSymbol apply.
     */
    public String isoCode = "";
    public final boolean isoCodeVisible;
    public final DatabaseHelper database;
    public final SharedPreferences prefs;
    public final boolean symbolVisible;
    public String symbol = "";

    public CurrencyFormatter(Context context) {
        this.database = new DatabaseHelper(context);
        this.prefs = context.getSharedPreferences("store_values", 0);
        this.symbolVisible = this.prefs.getBoolean("symbol_visible", false);
        boolean isoCodeVisible = this.prefs.getBoolean("iso_code_visible", false);
        this.isoCodeVisible = isoCodeVisible;
        if (isoCodeVisible || this.symbolVisible) {
            // Only the first account row with selected=1 is used, and the cursor is closed whether
            // or not a row was found.
            Cursor rows = this.database.queryWithOrder("table_accounts", "*", "selected=1", "");
            if (rows.moveToFirst()) {
                DatabaseHelper database2 = this.database;
                String account = database2.readString(rows, "account");
                this.symbol = this.database.getAccountCurrencySymbol(account);
                this.isoCode = this.database.getAccountIso(account);
                Log.i("CURRENCY_FORMAT", this.isoCode + " " + this.symbol);
            }
            rows.close();
        }
    }

    /**
     * Returns n+1 zeros, except that 0 gives two: 2 gives "000" and 0 gives "00". A negative n
     * gives an empty string.
     */
    public static String zeros(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i <= n; i++) {
            sb.append("0");
        }
        if (n == 0) {
            sb = new StringBuilder("00");
        }
        return sb.toString();
    }

    /**
     * Rounds only to test for zero. The decimals_number preference picks the pattern, and any
     * value outside 2 to 6 keeps two places. The original value comes back unrounded unless it
     * formats to zero or parsing fails.
     */
    public double roundToDecimals(double value) {
        String decimal = "#.##";
        try {
            switch (this.prefs.getInt("decimals_number", 2)) {
                case 2:
                    decimal = "#.##";
                    break;
                case 3:
                    decimal = "#.###";
                    break;
                case 4:
                    decimal = "#.####";
                    break;
                case 5:
                    decimal = "#.#####";
                    break;
                case 6:
                    decimal = "#.######";
                    break;
            }

            DecimalFormatSymbols dfs = new DecimalFormatSymbols();
            dfs.setDecimalSeparator('.');

            String roundedStr = new DecimalFormat(decimal, dfs).format(value);
            // Setting the separator to '.' keeps the text parseable by Double.parseDouble in any
            // locale. For example, -0.001 at two places formats as "-0", which parses to -0.0, and
            // -0.0 compares equal to 0.0.
            double roundedVal = Double.parseDouble(roundedStr);

            // A value that rounds to zero is returned without its minus sign
            if (roundedVal == 0.0) {
                return Double.parseDouble(roundedStr.replace("-", ""));
            }
            // Example: 1.2345 at two places formats as "1.23", which is not zero, so 1.2345 itself
            // is returned.
            return value;
        } catch (NumberFormatException e) {
            Log.e("ERROR", "error: " + e.getMessage());
            return value;
        }
    }

    /**
     * Preferences are read again on every call, so changes to decimals, format or gravity apply at
     * once. The visibility flags and the account symbol, by contrast, are fixed when the object is
     * built.
     */
    public String formatCurrency(double value) {
        SharedPreferences prefs = this.prefs;
        int decimalsCount = prefs.getInt("decimals_number", 2);
        int format = prefs.getInt("currency_format", 0);
        int gravity = prefs.getInt("currency_gravity", 0);
        String storedSymbol = this.symbol;
        // A null or empty account symbol falls back to the currency_symbol preference.
        String symbol = storedSymbol != null && !storedSymbol.isEmpty() ? this.symbol : prefs.getString("currency_symbol", "");
        String iso = getIsoCode();
        DecimalFormatSymbols dfs = new DecimalFormatSymbols();
        String pattern = "#,##0." + zeros(decimalsCount);
        char decimalSeparator = ',';
        // currency_format 1 gives '.' for grouping and ',' for decimals, and any other value gives
        // the reverse. With two decimals, 1234.5 shows as 1.234,50 or as 1,234.50.
        char groupingSeparator = format == 1 ? '.' : ',';
        if (format != 1) {
            decimalSeparator = '.';
        }
        if (this.symbolVisible) {
            dfs.setCurrencySymbol(symbol);
            pattern = gravity == 0 ? "\u00a4#,##0." + zeros(decimalsCount) : "#,##0." + zeros(decimalsCount) + "\u00a4";
        }
        dfs.setGroupingSeparator(groupingSeparator);
        // A pattern with the currency sign groups with the monetary separator (API 34 sets it apart)
        if (Build.VERSION.SDK_INT >= 34) {
            dfs.setMonetaryGroupingSeparator(groupingSeparator);
        }
        dfs.setDecimalSeparator(decimalSeparator);
        dfs.setMonetaryDecimalSeparator(decimalSeparator);
        DecimalFormat df = new DecimalFormat(pattern, dfs);
        // The pattern built from zeros has decimalsCount+1 fraction digits. Capping the maximum
        // here also lowers the minimum to match, so two decimals print as exactly two places.
        df.setMaximumFractionDigits(decimalsCount);
        double roundedValue = roundToDecimals(value);
        String result = df.format(roundedValue);
        // The ISO code goes after the formatted text, separated by a space, when gravity is 1, and
        // before it otherwise; the symbol can appear as well, so both may show together.
        if (this.isoCodeVisible) {
            return gravity == 1 ? df.format(roundedValue) + " " + iso : iso + " " + df.format(roundedValue);
        }
        return result;
    }

    /**
     * Uses '.' as the decimal separator and no grouping in every locale; the fraction digits come
     * from the zeros pattern.
     */
    public String formatNumber(double number) {
        String pattern = "##0." + zeros(this.prefs.getInt("decimals_number", 2));
        DecimalFormatSymbols dfs = new DecimalFormatSymbols();
        dfs.setDecimalSeparator('.');
        DecimalFormat df = new DecimalFormat(pattern, dfs);
        df.setGroupingUsed(false);
        return df.format(roundToDecimals(number));
    }

    /**
     * A null or empty isoCode defers to the database's selected currency.
     */
    public String getIsoCode() {
        String str = this.isoCode;
        return (str == null || str.isEmpty()) ? this.database.getSelectedCurrency() : this.isoCode;
    }

    public boolean isSymbolHidden() {
        return !this.isoCodeVisible && !this.symbolVisible;
    }

    public boolean isSymbolShown() {
        return !isSymbolHidden();
    }

    /** True when amounts are shown in the selected account's own currency. */
    public boolean isConversionEnabled() {
        return !this.isoCode.isEmpty();
    }

    public String getCurrencyCode() {
        return getIsoCode();
    }

    /**
     * Falls back to the currency_symbol preference while symbol is empty.
     */
    public String getSymbol() {
        return this.symbol.isEmpty() ? this.prefs.getString("currency_symbol", "") : this.symbol;
    }

    public String format(double value) {
        return formatCurrency(value);
    }

    /** A plain number for exports; negative amounts keep their minus sign. */
    public String formatSigned(double value) {
        return formatNumber(value);
    }

    /**
     * Looks up the symbol for the new code, so later formatCurrency calls use both; symbolVisible
     * and isoCodeVisible stay unchanged.
     */
    public void setIsoCode(String isoCode) {
        this.isoCode = isoCode;
        this.symbol = this.database.getCurrencySymbol(isoCode);
    }
}
