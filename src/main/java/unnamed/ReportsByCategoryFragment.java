/*
 * Shows income or expense totals grouped by category for the selected account and period.
 * onCreateView restores the last type, period, order and date choices from shared preferences,
 * binds themed views and numbered click handlers, and then calls refreshReport. refreshReport sets
 * up the period controls for the current period type, disables input, shows the progress layout
 * and submits a ReportCategoryLoader to a single-thread executor. loadCategories turns the
 * transactions list into parallel lists, chart entries and table rows, and queryMovements runs the
 * movements query and saves its filters to preferences.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.activities.ActivityMain;

public class ReportsByCategoryFragment extends BaseFragment {
    /**
     * Read from "account_selection" with a default of 1; saveAccountSelection writes the same key.
     */
    public int accountSelection;
    public int biweekNumber;
    public ActivityCallbacks2 callbacks;
    public boolean allYears;
    public CurrencyFormatter cf;
    public Context context;
    public Cursor cursor;
    public ExpenseUtils dateUtils;
    public DatabaseHelper dhl;
    public DialogHelper dialogs;
    public ImageButton exportButton;
    public ImageButton orderButton;
    public ImageButton graphButton;
    public LinearLayout emptyLayout;
    public XlsReportWriter navigation;
    public LinearLayout progressLayout;
    public ListView reportList;
    public ThemeHelper viewBinder;
    /**
     * Indexed by categoryType: position 0 holds the income label and position 1 the expense label,
     * following the types array in onCreateView.
     */
    public ArrayList<String> typeNames = new ArrayList<>();
    /**
     * Indexed by periodType and loaded from the reports_03 array resource.
     */
    public ArrayList<String> periodNames = new ArrayList<>();
    public SharedPreferences prefs;
    public String monthName;
    public String selectedDate;
    public String periodStart;
    public String periodEnd;
    public String periodLabel;
    public String dateLabel;
    public String queryText;
    public String accountName;
    public String sumWhere;
    public TextView accountText;
    public TextView balanceText;
    public TextView rightSpinner;
    public TextView leftSpinner;
    public TextView periodSpinner;
    public TextView currencyText;
    public TextView typeSpinner;
    public int weekNumber;
    public int yearNumber;
    public int monthNumber;
    public boolean hasData;
    public boolean showSummary = false;
    public double balanceTotal = 0;

    /**
     * Index into typeNames. The preference default is 1, which selects the expense label.
     */
    public int categoryType = 0;
    /**
     * Period kind as used by refreshReport and buildPeriodLabel: 0 one date, 1 date range, 2 week,
     * 3 half-month, 4 month, 5 year. The preference default is 4.
     */
    public int periodType = 0;
    public int orderType = 0;

    /**
     * Source rows for loadCategories; each one supplies a name, a count and an amount.
     */
    public final ArrayList<CategorySummary> transactions = new ArrayList<>();
    /**
     * These three lists are static, so every instance of the fragment shares them. loadCategories
     * clears and refills them in step, so index n refers to the same category in each.
     */
    public static final ArrayList<String> categoryNames = new ArrayList<>();
    public static final ArrayList<String> formattedAmounts = new ArrayList<>();
    public static final ArrayList<Double> rawAmounts = new ArrayList<>();

    /**
     * Each row holds the 1-based position, "name (count)" and the amount formatted by
     * formatNumber.
     */
    public final ArrayList<String[]> tableRows = new ArrayList<>();
    public final ArrayList<MovementRecord> chartEntries = new ArrayList<>();

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The host must be an Activity that implements ActivityCallbacks2, or this cast throws
        // ClassCastException.
        this.callbacks = (ActivityCallbacks2) (Activity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View rootView = inflater.inflate(R.layout.fragment_reports_by_category, container, false);

        cf = new CurrencyFormatter(context);

        dateUtils = new ExpenseUtils(context, 24);
        dialogs = new DialogHelper(context);
        dhl = new DatabaseHelper(context);
        viewBinder = new ThemeHelper(context, rootView);
        prefs = dateUtils.getStorePreferences();

        // Every report setting falls back to a default when it has not been stored. The month,
        // week, half-month and year defaults come from selectedDate, so selectedDate has to be
        // read before them; with no stored values, the report opens on the month of today's date.
        accountSelection = prefs.getInt("account_selection", 1);
        accountName = dhl.getSelectedAccount();
        categoryType = prefs.getInt("report_category_type", 1);
        periodType = prefs.getInt("report_category_period", 4);
        orderType = prefs.getInt("report_category_order", 0);
        selectedDate = prefs.getString("report_category_date", dateUtils.todayDate());
        monthNumber = prefs.getInt("report_category_month_number", dateUtils.parseMonth(selectedDate));
        weekNumber = prefs.getInt("report_category_week_number", dateUtils.weekOfYear(selectedDate));
        biweekNumber = prefs.getInt("report_category_biweek_number", dateUtils.halfMonthIndex(selectedDate));
        yearNumber = prefs.getInt("report_category_year_number", dateUtils.parseYear(selectedDate));
        periodStart = prefs.getString("report_category_period_1", dateUtils.todayDate());
        periodEnd = prefs.getString("report_category_period_2", dateUtils.todayDate());
        allYears = prefs.getBoolean("report_category_all_years", false);

        ArrayList<String> monthNames = dateUtils.getStringArray(R.array.months);
        // A stored month number of 3 selects index 2. A value outside 1..12 leaves monthName
        // unset, and the left spinner then shows that null value in period type 4.
        try {
            if (monthNumber - 1 >= 0 && monthNumber - 1 <= 11) {
                monthName = monthNames.get(monthNumber - 1);
            }
        } catch (NumberFormatException e) {
            Log.e("REPORT_BY_CATEGORY", "error: " + e.getMessage());
            monthName = monthNames.get(0);
            monthNumber = 1;
        }

        // The order of this array fixes what categoryType means: 0 is income and 1 is expense.
        String[] types = {
            context.getString(R.string.income),
            context.getString(R.string.expense)
        };
        typeNames = new ArrayList<>(Arrays.asList(types));
        periodNames = dateUtils.getStringArray(R.array.reports_03);

        // The account button is a static field of ActivityMain and is shared with the activity.
        // Each ReportsClickListener number selects which action that listener runs.
        ActivityMain.accountButton.setOnClickListener(new ReportsClickListener(this, 0));

        accountText = viewBinder.findTextView(R.id.textSelectedAccount);
        setAccountText(dateUtils.getAccountLabel(dhl));

        viewBinder.applyTheme();

        emptyLayout = rootView.findViewById(R.id.layoutEmpty);
        viewBinder.styleImageView(R.id.imageSadFace);

        viewBinder.findTextView(R.id.textMessage);

        progressLayout = rootView.findViewById(R.id.layoutProgress);
        viewBinder.findTextView(R.id.textProgress);

        typeSpinner = viewBinder.styleTextPrimary(R.id.spinnerType);
        periodSpinner = viewBinder.styleTextPrimary(R.id.spinnerPeriod);
        leftSpinner = viewBinder.styleTextPrimary(R.id.spinnerLeft);
        rightSpinner = viewBinder.styleTextPrimary(R.id.spinnerRight);

        reportList = viewBinder.styleListViewWithDivider(R.id.listReports, 5);
        balanceText = viewBinder.styleTextPrimary(R.id.textBalance);
        currencyText = viewBinder.findTextView(R.id.textCurrencyUsed);

        graphButton = viewBinder.styleImageButton(R.id.buttonGraph);
        exportButton = viewBinder.styleImageButton(R.id.buttonExport);
        orderButton = viewBinder.styleImageButton(R.id.buttonOrder);

        // The stored categoryType and periodType must be valid positions in these lists, or get
        // throws IndexOutOfBoundsException.
        typeSpinner.setText(typeNames.get(categoryType));
        periodSpinner.setText(periodNames.get(periodType));

        // Graph and export start hidden; refreshReport also hides them, together with the order
        // button.
        graphButton.setVisibility(View.INVISIBLE);
        exportButton.setVisibility(View.INVISIBLE);

        balanceText.setText("");

        emptyLayout.setOnClickListener(new ReportsClickListener(this, 6));
        reportList.setOnItemClickListener(new ItemClickHandler(this, 9));

        typeSpinner.setOnClickListener(new ReportsClickListener(this, 11));
        periodSpinner.setOnClickListener(new ReportsClickListener(this, 12));
        graphButton.setOnClickListener(new ReportsClickListener(this, 13));
        exportButton.setOnClickListener(new ReportsClickListener(this, 14));
        orderButton.setOnClickListener(new ReportsClickListener(this, 15));

        // requireActivity must be an ActivityMain here; refreshUi runs before the first report
        // refresh.
        navigation = ((ActivityMain) requireActivity()).getAppState();
        navigation.refreshUi();
        // Called last because refreshReport uses the report list, progress layout, spinners,
        // balance text and buttons bound above.
        refreshReport();
        return rootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Closes whatever cursor was last stored in the field; the field itself is left as it is.
        if (cursor != null) {
            cursor.close();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        new ObjectHolder(context, 12);
    }

    public final void loadCategories() {
        // All five outputs are cleared first, so repeated calls rebuild the lists instead of
        // appending to them.
        categoryNames.clear();
        formattedAmounts.clear();
        rawAmounts.clear();
        chartEntries.clear();
        tableRows.clear();

        for (int i = 0; i < transactions.size(); i++) {
            final CategorySummary item = transactions.get(i);
            String rowName = item.name;
            categoryNames.add(rowName);
            // The plain list stores the currency-formatted amount, while the table row below uses
            // formatNumber for the same value.
            String formatted = cf.formatCurrency(item.amount);
            formattedAmounts.add(formatted);
            rawAmounts.add(item.amount);

            MovementRecord entry = new MovementRecord();

            // Positions are 1-based. For example, a second item named Food with count 3 becomes
            // chart entry 2 labelled "Food (3)" and table row {"2", "Food (3)",
            // formatNumber(amount)}.
            entry.index = i + 1;
            entry.label = rowName + " (" + item.count + ")";
            entry.amount = item.amount;

            chartEntries.add(entry);
            String[] tableRow = new String[3];
            tableRow[0] = String.valueOf(i + 1);
            tableRow[1] = rowName + " (" + item.count + ")";
            tableRow[2] = cf.formatNumber(item.amount);

            tableRows.add(tableRow);
        }
    }

    /**
     * index is 1-based: index 3 returns labels[2], while 1, 0, negative values and values past the
     * end all return labels[0]. An empty label list makes get(0) throw.
     */
    public final String getBiweekLabel(int index) {
        ArrayList<String> labels = dateUtils.buildHalfMonthLabels(yearNumber);
        int optionIndex = index - 1;
        if (optionIndex > 0 && optionIndex < labels.size()) {
            return labels.get(optionIndex);
        } else {
            return labels.get(0);
        }
    }

    /**
     * The current sumWhere field and the given where and order are saved under fixed preference
     * keys before the query, so sumWhere must already be set. The transfer filter is appended to
     * where after a single space, and the query selects every column of table_movements.
     */
    public final Cursor queryMovements(String where, String order) {
        String transferFilter = dateUtils.buildTransferFilter("transfers_reports_by_category");
        prefs.edit().putString("sum_where", sumWhere).apply();
        prefs.edit().putString("cursor_where", where).apply();
        prefs.edit().putString("cursor_order", order).apply();
        return dhl.queryWithOrder("table_movements", "*", where + " " + transferFilter, order);
    }

    /**
     * Builds the period text from the period fields: type 1 shows "start to end", types 2 to 4 add
     * ", year", type 5 shows either the all-years label or the year, and 0 or any other value
     * shows the single selected date.
     */
    public final String buildPeriodLabel() {
        String label;
        switch (periodType) {
            case 1:
                label = dateUtils.formatShortDate(periodStart) +
                        " " + context.getString(R.string.to) + " " +
                        dateUtils.formatShortDate(periodEnd);
                break;
            case 2:
                label = dateUtils.getWeekLabel(weekNumber, yearNumber) + ", " + yearNumber;
                break;
            case 3:
                label = getBiweekLabel(biweekNumber) + ", " + yearNumber;
                break;
            case 4:
                // monthNumber must be in 1..12 here, because monthNumber - 1 indexes the months
                // array directly; for example, 3 gives the third name followed by ", " and the
                // year.
                label = dateUtils.getStringArray(R.array.months).get(monthNumber - 1) +
                        ", " + yearNumber;
                break;
            case 5:
                label = allYears ? context.getString(R.string.year_all) : String.valueOf(yearNumber);
                break;
            default:
                label = dateUtils.formatShortDate(selectedDate);
                break;
        }
        return label;
    }

    public final void saveAccountSelection(int value) {
        // Writes the key that onCreateView reads into accountSelection.
        IntPrefs.putInt(prefs, "account_selection", value);
    }

    public final void changeAccount(String selected) {
        // An empty selection skips the account switch but still refreshes the label and the report
        // below.
        if (!selected.isEmpty()) {
            dhl.clearAccountSelection();
            dhl.selectAccount(selected);

            // The formatter is built again after the new account is selected, so later amounts use
            // one created after the switch.
            cf = new CurrencyFormatter(context);
        }
        setAccountText(dateUtils.getAccountLabel(dhl));
        refreshReport();
    }

    /**
     * The spinners are checked for null but the buttons are not, so this must run after
     * onCreateView has bound exportButton and graphButton.
     */
    public final void setControlsEnabled(final boolean enabled) {
        if (typeSpinner != null) {
            typeSpinner.setEnabled(enabled);
        }
        if (periodSpinner != null) {
            periodSpinner.setEnabled(enabled);
        }
        if (leftSpinner != null) {
            leftSpinner.setEnabled(enabled);
        }
        if (rightSpinner != null) {
            rightSpinner.setEnabled(enabled);
        }
        exportButton.setEnabled(enabled);
        graphButton.setEnabled(enabled);
    }

    public final void setAccountText(String accountName) {
        // Names at or above the limit are cut to that many characters and given "..."; with a
        // limit of 10, a 12-character name shows its first 10 characters plus "...". A name of
        // exactly 10 characters also gets "..." added.
        if (accountName.length() >= dateUtils.getMaxChars()) {
            accountName = accountName.substring(0, dateUtils.getMaxChars()) + "...";
            accountText.setText(accountName);
        } else {
            accountText.setText(accountName);
        }
    }

    public final void showCalendarDialog(final TextView view, final int periodNumber) {
        String dateText = selectedDate;
        // periodNumber 1 opens the picker on periodStart, 2 on periodEnd and any other value on
        // selectedDate. The same number and the view go to CalendarDateListener.
        switch (periodNumber) {
            case 1:
                dateText = periodStart;
                break;
            case 2:
                dateText = periodEnd;
                break;
        }

        CalendarDialogFragment picker = CalendarDialogFragment.newInstance(dateText, new CalendarDateListener(this, view, periodNumber, 0));
        picker.show(getParentFragmentManager(), "DIALOG_FRAGMENT_CALENDAR");
    }

    public final void showOptionsDialog(final TextView view, final boolean cancellable) {
        final Dialog dialog = dialogs.buildDialog(R.layout.dialog_listview, true);

        // Although the list is named monthNames, it holds the years from getYears in "DESC" order.
        // When cancellable is true, the "all" label is added as the last entry.
        String formatter = "DESC";
        ArrayList<String> monthNames = dhl.getYears(formatter);
        if (cancellable) {
            monthNames.add(context.getString(R.string.all));
        }
        // The view's current text is passed along with the entries when the dialog's list is
        // built.
        ListView listView = dateUtils.buildSelectionList(dialog, view.getText().toString(), monthNames);

        listView.setOnItemClickListener(new OptionItemClickListener(this, monthNames, view, dialog, 1));
    }

    public final void refreshReport() {
        // Puts the screen into its loading state: the list and all three buttons are hidden, the
        // progress layout is shown and the balance reads as formatted zero.
        reportList.setVisibility(View.GONE);
        progressLayout.setVisibility(View.VISIBLE);
        graphButton.setVisibility(View.INVISIBLE);
        exportButton.setVisibility(View.INVISIBLE);
        orderButton.setVisibility(View.INVISIBLE);
        balanceText.setText(cf.formatCurrency(0.0));

        // When all years is set, yearNumber is reset to the current year unless categoryType is 5.
        if (categoryType != 5 && allYears) {
            yearNumber = dateUtils.parseYear(dateUtils.todayDate());
        }

        // Each period type sets which spinners are visible, their text and a fresh numbered click
        // listener. A periodType outside 0..5 leaves both spinners as they were.
        switch (periodType) {
            case 0:
                leftSpinner.setVisibility(View.INVISIBLE);
                rightSpinner.setVisibility(View.VISIBLE);
                rightSpinner.setText(dateUtils.formatShortDate(selectedDate));
                rightSpinner.setOnClickListener(new ReportsClickListener(this, 1));
                break;
            case 1:
                String rangeLabel = dateUtils.formatShortDate(periodStart) + " "
                        + context.getString(R.string.to) + " "
                        + dateUtils.formatShortDate(periodEnd);
                // GONE rather than INVISIBLE, so the left spinner takes no layout space while the
                // right one shows the whole range.
                leftSpinner.setVisibility(View.GONE);
                rightSpinner.setVisibility(View.VISIBLE);
                rightSpinner.setText(rangeLabel);
                rightSpinner.setOnClickListener(new ReportsClickListener(this, 2));
                break;
            case 2:
                leftSpinner.setVisibility(View.VISIBLE);
                rightSpinner.setVisibility(View.VISIBLE);
                leftSpinner.setText(dateUtils.getWeekLabel(weekNumber, yearNumber));
                rightSpinner.setText(String.valueOf(yearNumber));
                leftSpinner.setOnClickListener(new ReportsClickListener(this, 3));
                rightSpinner.setOnClickListener(new ReportsClickListener(this, 4));
                break;
            case 3:
                leftSpinner.setVisibility(View.VISIBLE);
                rightSpinner.setVisibility(View.VISIBLE);
                leftSpinner.setText(getBiweekLabel(biweekNumber));
                rightSpinner.setText(String.valueOf(yearNumber));
                leftSpinner.setOnClickListener(new ReportsClickListener(this, 5));
                rightSpinner.setOnClickListener(new ReportsClickListener(this, 7));
                break;
            case 4:
                leftSpinner.setVisibility(View.VISIBLE);
                rightSpinner.setVisibility(View.VISIBLE);
                leftSpinner.setText(monthName);
                rightSpinner.setText(String.valueOf(yearNumber));
                leftSpinner.setOnClickListener(new ReportsClickListener(this, 8));
                rightSpinner.setOnClickListener(new ReportsClickListener(this, 9));
                break;
            case 5:
                leftSpinner.setVisibility(View.INVISIBLE);
                rightSpinner.setVisibility(View.VISIBLE);
                rightSpinner.setText(allYears
                        ? context.getString(R.string.all)
                        : String.valueOf(yearNumber));
                rightSpinner.setOnClickListener(new ReportsClickListener(this, 10));
                break;
        }

        // Input is disabled before the loader is submitted, so it is already off when the
        // background work begins.
        setControlsEnabled(false);

        // Each refresh creates its own single-thread executor, so overlapping calls can run
        // loaders at the same time. shutdown lets the submitted task finish and then lets its
        // thread end.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new ReportCategoryLoader(this, 1));
        executor.shutdown();
    }
}
