/*
 * Fragment screen for choosing how money amounts are shown: the grouping style, the side the
 * currency marker goes on, the number of decimals, whether the symbol and ISO code appear, and
 * which row of table_currencies is selected. B stores the context; D inflates the layout, reads
 * the settings from preferences and the selected currency from the database, styles the toggles
 * and fills the list, and wires listeners that call back into this fragment. updatePreview renders
 * a fixed sample amount and writes all five settings back to preferences, and updateButtonStyles
 * highlights the chosen format and gravity. The list cursor opened in D stays open until E closes
 * it.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;

import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.activities.ActivityCurrencyFormat;

public class CurrencyFormatFragment extends FragmentBase 
{
    public boolean symbolVisible;
    public boolean isoCodeVisible;
    /**
     * 1 puts the marker after the number; updatePreview treats every other value as before it,
     * while updateButtonStyles highlights the left option only for 0.
     */
    public int currencyGravity;
    /**
     * Digits after the decimal point, 2 by default; it drives both zeros() and
     * setMaximumFractionDigits in updatePreview.
     */
    public int decimalsNumber;
    /**
     * updatePreview picks dot grouping with comma decimals only for 1, and updateButtonStyles
     * highlights the first option only for 0.
     */
    public int currencyFormat;
    public int selectedPosition;
    public TextView formatOneView;
    public TextView formatTwoView;
    public TextView leftView;
    public TextView rightView;
    public TextView decimalsView;
    public TextView samplePreview;
    public ThemeHelper ui;
    public ExpenseUtils settingsStore;
    public DatabaseHelper database;
    public CurrencyCursorAdapter adapter;
    public Context context;
    public ActivityCallbacks2 activity;
    public DialogHelper dialogs;
    public String currencyIsoCode;
    public String currencySymbol;
    /**
     * Cursor over every currency row that backs the list adapter; showCurrencyDialog reads the
     * edit form's values from it, and E closes it.
     */
    public Cursor cursor;
    public SharedPreferences preferences;

    public CurrencyFormatFragment() 
    {
    }

    /**
     * Builds the run of zeros for the fraction part of a pattern. The loop runs nDecimal + 1
     * times, so 2 gives "000" and 3 gives "0000". For 0 the one-zero result is replaced by "00",
     * and a negative count gives an empty string. updatePreview trims the extra digit through
     * setMaximumFractionDigits.
     */
    public static String zeros(int nDecimal) 
    {
        StringBuilder builder = new StringBuilder();
        for(int i = 0; i <= nDecimal; i++) 
        {
            builder.append("0");
        }
        return (nDecimal == 0 ? new StringBuilder("00") : builder).toString();
    }

    /**
     * Attach hook: the context must be an activity that implements ActivityCallbacks2, or the cast
     * fails. D builds its helpers from the context stored here, so this has to run first.
     */
    @Override
    public final void B(Context context) 
    {
        super.B(context);
        activity = (ActivityCallbacks2) (Activity) context;
        this.context = context;
    }

    /**
     * Builds the screen in order: helpers, stored settings, selected currency, preview, option
     * toggles, listeners and list. It also registers a CallbackAdapter on the host activity, which
     * must be an ActivityCurrencyFormat for that cast to succeed.
     */
    @Override
    public final View D(LayoutInflater inflater, ViewGroup container) 
    {
        // Inflate the layout for this fragment
        final View root = inflater.inflate(R.layout.fragment_currency_format, container, false);

        settingsStore = new ExpenseUtils(context, 24);
        dialogs = new DialogHelper(context);
        preferences = settingsStore.getStorePreferences();
        database = new DatabaseHelper(context);
        ui = new ThemeHelper(context, root);
        ui.applyLayoutMainBackground();

        // Get the data values
        symbolVisible =  preferences.getBoolean("symbol_visible", false);
        // Defaults when nothing is stored: both markers hidden, gravity 0, format 0 and two
        // decimals.
        isoCodeVisible =  preferences.getBoolean("iso_code_visible", false);
        currencyGravity = preferences.getInt("currency_gravity", 0);
        currencyFormat = preferences.getInt("currency_format", 0);
        decimalsNumber = preferences.getInt("decimals_number", 2);

        // The CurrencyRepository is built with the context, and no reference to it is kept.
        new CurrencyRepository(context);
        currencyIsoCode = database.getSelectedCurrency();

        // Reads the symbol of the row flagged selected='1'. If there is no such row the symbol
        // stays empty, and the cursor is closed either way.
        SQLiteDatabase db = database.getReadableDatabase();
        String selectQuery = "SELECT symbol FROM table_currencies WHERE selected='1'";
        Cursor selectCursor = db.rawQuery(selectQuery, null);
        boolean firstRow = selectCursor.moveToFirst();
        String symbol = "";
        if (firstRow)
            symbol = selectCursor.getString(0);
        selectCursor.close();
        currencySymbol = symbol;

        // Reset the selection when no currency is selected
        if(currencyIsoCode.isEmpty())
        {
            // With no selected code the symbol falls back to "$"; every row's selected flag is
            // cleared before selectCurrency runs with the empty code.
            currencyIsoCode = "";
            currencySymbol = "$";
            database.updateColumn("table_currencies", "selected", "0", "selected='1'");
            database.selectCurrency(currencyIsoCode);
        }

        // Sample
        samplePreview = ui.styleMinorText(R.id.textSample);
        samplePreview.setTextColor(ui.getTabIndicatorColor());
        // updatePreview needs samplePreview and all the settings loaded above, and it also writes
        // those settings straight back to preferences.
        updatePreview();

        // Currency format
        final LinearLayout layoutFormat = root.findViewById(R.id.layoutFormat);
        layoutFormat.setBackgroundResource(ui.getButtonBorderRes());
        TextView textFormat1 = (TextView) root.findViewById(R.id.textFormat1);
        // Both option backgrounds are cleared here, and updateButtonStyles later fills the chosen
        // one of each pair.
        textFormat1.setBackgroundResource(0);
        formatOneView = textFormat1;
        TextView textFormat2 = (TextView) root.findViewById(R.id.textFormat2);
        textFormat2.setBackgroundResource(0);
        formatTwoView = textFormat2;

        // Currency gravity (left or right)
        final LinearLayout layoutDirection = root.findViewById(R.id.layoutDirection);
        layoutDirection.setBackgroundResource(ui.getButtonBorderRes());
        TextView textLeft = (TextView) root.findViewById(R.id.textLeft);
        textLeft.setBackgroundResource(0);
        leftView = textLeft;
        TextView textRight = (TextView) root.findViewById(R.id.textRight);
        textRight.setBackgroundResource(0);
        rightView = textRight;
        // The first two entries of the gravities array become the left and right labels, so the
        // array needs at least two items.
        final ArrayList gravities = settingsStore.getStringArray(R.array.gravities);
        leftView.setText((CharSequence)gravities.get(0));
        rightView.setText((CharSequence)gravities.get(1));
        // All four option views must be assigned before this call, because it styles each of them.
        updateButtonStyles();

        // Number of decimals
        ui.styleMinorText(R.id.textDecimals);
        decimalsView = ui.styleEditableText(R.id.spinnerDecimals);
        decimalsView.setText(String.valueOf(decimalsNumber));
        final Switch switchSymbol = ui.styleSwitch(R.id.switchSymbol);
        final Switch switchIsoCode = ui.styleSwitch(R.id.switchIsoCode);
        switchSymbol.setChecked(symbolVisible);
        switchIsoCode.setChecked(isoCodeVisible);

        // Add listeners
        formatOneView.setOnClickListener(new CurrencyFormatClickListener(this, 0));
        formatTwoView.setOnClickListener(new CurrencyFormatClickListener(this, 1));
        leftView.setOnClickListener(new CurrencyFormatClickListener(this, 2));
        rightView.setOnClickListener(new CurrencyFormatClickListener(this, 3));
        decimalsView.setOnClickListener(new CurrencyFormatClickListener(this, 4));
        switchSymbol.setOnCheckedChangeListener(new CheckedChangeListener(this, 0));
        switchIsoCode.setOnCheckedChangeListener(new CheckedChangeListener(this, 1));

        // List
        final ListView listCurrencies = ui.styleListView(R.id.listCurrencies);
        String rawQuery = "*";
        String sortBy = "iso_code";
        // Every column of table_currencies, sorted by iso_code; the adapter keeps using this
        // cursor, so it must not be closed here.
        cursor = database.queryTable("table_currencies", rawQuery, sortBy);
        adapter = new CurrencyCursorAdapter(context, cursor , database);
        listCurrencies.setAdapter(adapter);
        // A TaskRunnable6 holding the list is posted to the main looper with a 200 ms delay.
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable runnable = new TaskRunnable6(3, this, listCurrencies);
        handler.postDelayed(runnable, 200);
        listCurrencies.setOnItemClickListener( new ItemClickHandler(this, 6));

        // Add listener
        ((ActivityCurrencyFormat) requireActivity()).currencyFormat = new CallbackAdapter(this, 4);

        return root;
    }

    /**
     * Sets the inherited D flag and closes the list cursor if D opened one.
     */
    @Override
    public final void E() 
    {
        D = true;
        Cursor cursor = this.cursor;
        if(cursor != null)
        {
            cursor.close();
        }
    }

    /**
     * Sets the inherited D flag and builds an ObjectHolder with the context and 12, keeping no
     * reference to it.
     */
    @Override
    public final void K() 
    {
        D = true;
        new ObjectHolder(context, 12);
    }

    /**
     * Opens the currency form. When the argument is true it shows an empty form titled as new;
     * when it is false it shows the edit title and fills the fields from the list cursor. Save
     * hands the mode, both fields and the dialog to SaveCurrencyClickListener, and cancel
     * dismisses the dialog.
     */
    public final void showCurrencyDialog(final boolean isoCode) 
    {
        Dialog dialog = dialogs.createDialog(R.layout.dialog_edit_currency, true);
        ThemeHelper ui = (ThemeHelper) dialogs.themeHelper;
        int textId;
        if(isoCode) 
        {
            textId = R.string.currency_new;
        } 
        else 
        {
            textId = R.string.currency_edit;
        }

        ui.styleTitleText(R.id.titleDialog).setText(textId);
        dialogs.styleDialogText(R.id.text1);
        dialogs.styleDialogText(R.id.text2);

        // Add capital only filter to ISO code
        final EditText editISOCode = ui.styleEditText(R.id.editISOCode);
        InputFilter.AllCaps allCaps = new InputFilter.AllCaps();
        editISOCode.setFilters(new InputFilter[] { allCaps });

        final EditText editSymbol = ui.styleEditText(R.id.editSymbol);
        final View buttonSave = ui.styleButton(R.id.buttonSave);
        final View buttonCancel = ui.styleButton(R.id.buttonCancel);

        // Fill in the saved values if it is not a new currency
        if(isoCode) 
        {
             editISOCode.setText("");
             editSymbol.setText("");
        } 
        else 
        {
             // readString is given the list cursor, so the row it reads depends on where that
             // cursor stands.
             editISOCode.setText(database.readString(cursor, "iso_code"));
             editSymbol.setText(database.readString(cursor, "symbol"));
        }

        // Save the currency
        buttonSave.setOnClickListener(new SaveCurrencyClickListener(this, isoCode, editISOCode, editSymbol, dialog));
        buttonCancel.setOnClickListener(new DialogDismissListener2(dialog, 7));
    }

    /**
     * Formats the fixed sample 6785 with the current settings and shows it. It then saves all five
     * settings with apply(), so every call persists them. Example: format 0, two decimals, symbol
     * "$" shown, gravity 0 gives the pattern "¤#,##0.000" and the text "$6,785.00".
     */
    public final void updatePreview() 
    {
        DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols();

        char dotChar = '.';
        char commaChar = ',';
        char groupingSeparator;
        char decimalSeparator;
        if(currencyFormat == 1) 
        {
            // 9.425.216,00
            groupingSeparator = dotChar;
            decimalSeparator = commaChar;
        } 
        else 
        {
            // 9,425,216.00
            groupingSeparator = commaChar;
            decimalSeparator = dotChar;
        }
        // Pattern used when the symbol is hidden; with two decimals it reads "#,##0.000".
        String pattern = "#,##0." + zeros(decimalsNumber);

        if(symbolVisible) 
        {
            decimalFormatSymbols.setCurrencySymbol(currencySymbol);
            StringBuilder builder;
            if(currencyGravity == 1) 
            {
                builder = new StringBuilder("#,##0.");
                builder.append(zeros(decimalsNumber));
                builder.append("\u00a4");
                pattern = builder.toString();
            } 
            else 
            {
                pattern = "\u00a4#,##0.".concat(zeros(decimalsNumber));
            }
        }

        decimalFormatSymbols.setGroupingSeparator(groupingSeparator);
        // A pattern with the currency sign groups with the monetary separator (API 34 sets it apart)
        if(Build.VERSION.SDK_INT >= 34) 
        {
            decimalFormatSymbols.setMonetaryGroupingSeparator(groupingSeparator);
        }
        // The decimal separator goes into both the plain and the monetary slot, so patterns with
        // and without the sign print the same character.
        decimalFormatSymbols.setDecimalSeparator(decimalSeparator);
        decimalFormatSymbols.setMonetaryDecimalSeparator(decimalSeparator);
        DecimalFormat decimalFormat = new DecimalFormat(pattern, decimalFormatSymbols);
        // Each pattern carries one zero more than decimalsNumber, and lowering the maximum also
        // lowers the minimum, so 2 prints exactly two digits and 0 prints "6,785". Math.max keeps
        // a negative count at 0.
        decimalFormat.setMaximumFractionDigits(Math.max(decimalsNumber, 0));

        double amount = 6785;
        String preview = decimalFormat.format(amount);
        // The ISO code is added outside DecimalFormat, joined by a space on the side gravity
        // picks. If the symbol is also on, both appear; for example, gravity 1 gives "6,785.00$"
        // followed by a space and the code.
        if(isoCodeVisible) 
        {
            if(currencyGravity == 1) 
            {
                 String formatted = decimalFormat.format(amount);
                 preview = formatted + ' ' + currencyIsoCode;
            } 
            else 
            {
                 preview =  currencyIsoCode + ' ' + decimalFormat.format(amount);
            }
        }

        samplePreview.setText(preview);

        SharedPreferences.Editor edit = preferences.edit();
        edit.putInt("decimals_number", decimalsNumber);
        edit.putBoolean("symbol_visible", symbolVisible);
        edit.putBoolean("iso_code_visible", isoCodeVisible);
        edit.putInt("currency_gravity", currencyGravity);
        edit.putInt("currency_format", currencyFormat);
        edit.apply();
    }

    // Update button styles based on values
    public final void updateButtonStyles() 
    {
        // The chosen option gets the filled background and white text, and the other gets no
        // background and the secondary text color. Format 0 and gravity 0 highlight the first of
        // each pair, and any other value highlights the second.
        int btnFilledRes = ui.getButtonFilledRes();
        int activeColor = this.context.getColor(R.color.white);
        int textColor = ui.getTextColorSecondary();

        if(currencyFormat == 0) 
        {
            formatOneView.setBackgroundResource(btnFilledRes);
            formatOneView.setTextColor(activeColor);
            formatTwoView.setBackgroundResource(0);
            formatTwoView.setTextColor(textColor);
        } 
        else
        {
            formatOneView.setBackgroundResource(0);
            formatOneView.setTextColor(textColor);
            formatTwoView.setBackgroundResource(btnFilledRes);
            formatTwoView.setTextColor(activeColor);
        }

        if(currencyGravity == 0) 
        {
            leftView.setBackgroundResource(btnFilledRes);
            leftView.setTextColor(activeColor);
            rightView.setBackgroundResource(0);
            rightView.setTextColor(textColor);
        } 
        else 
        {
            leftView.setBackgroundResource(0);
            leftView.setTextColor(textColor);
            rightView.setBackgroundResource(btnFilledRes);
            rightView.setTextColor(activeColor);
        }
    }
}
