/*
 * Shows the movement list for a chosen month, year, sign, category and search text, and keeps the
 * balance and the exported report in step with those filters. onAttach takes the host activity;
 * onCreateView restores the saved month, year and order, builds the cursor adapter and wires the
 * toolbar and list listeners; onResume reloads the list. refreshList is the hub: it turns the
 * filter fields into a cursor WHERE clause and a separate sum WHERE clause, saves both with the
 * order to preferences, swaps the adapter's cursor and queues a DeferredUpdate on a single-thread
 * executor. The search, sign and account setters change fields and then call refreshList.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.activities.ActivityAddRecords;
import mic.app.gastosdiarios.activities.ActivityMain;

public class MovementListFragment extends BaseFragment {
    /**
     * Static, so the value is shared by all instances; setSearchMode sets it, and refreshList
     * reads it to choose the search branch ahead of the other filters.
     */
    public static boolean filtersActive;
    /**
     * Static; true whenever the sign chosen in setSignFilter is anything other than "*".
     */
    public static boolean signFilterActive;
    public ActivityCallbacks2 host;
    public Context context;
    public Cursor cursor;
    public XlsReportWriter balanceHelper;
    /**
     * When false, refreshList drops every condition and onCreateView shows an information dialog;
     * read from the filters_enabled preference.
     */
    public boolean filtersEnabled = true;
    public boolean searchActive = false;
    public String searchText = "";
    public double totalBalance;
    /**
     * 1 to 12 pick a month; 13 maps to the All label in onCreateView.
     */
    public int monthNumber;
    public String monthName;
    /**
     * 0 means all years: the year clause is dropped and the All label is shown.
     */
    public int yearNumber;
    public SharedPreferences preferences;
    /**
     * refreshList handles "*", "+", "-" and "transfers"; any other value leaves both clauses
     * empty.
     */
    public String sign;
    /**
     * Appended after date_idx in the cursor order clause; defaults to ASC.
     */
    public String order;
    public String category;
    // Views
    public TextView accountText;
    public TextView monthSpinner;
    public TextView yearSpinner;
    public TextView balanceText;
    public ListView listView;
    public TextView currencyText;
    // Helpers
    public DialogHelper dialogHelper;
    public AdInterleavingAdapter adapter;
    public ExpenseUtils settings;
    public CurrencyFormatter categoryHelper;
    public DatabaseHelper database;
    public ActivityMain mainActivity;
    /**
     * Created lazily by refreshList and shut down in onDestroyView; a single thread runs the
     * queued updates one at a time, in order.
     */
    private ExecutorService updateExecutor;

    // ──────────────────────────────────────────────────────────
    // LifeCycle
    // ──────────────────────────────────────────────────────────

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        // The host must be both an ActivityCallbacks2 and an ActivityMain; otherwise these casts
        // throw ClassCastException.
        Activity activity = (Activity) context;
        this.host = (ActivityCallbacks2) activity;
        this.context = context;
        mainActivity = (ActivityMain) activity;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_movement_list, container, false);

        categoryHelper = new CurrencyFormatter(context);
        settings = new ExpenseUtils(context, 24);
        dialogHelper = new DialogHelper(context);
        database = new DatabaseHelper(context);
        preferences = settings.getStorePreferences();

        ThemeHelper themeHelper = new ThemeHelper(context, view);
        sign = "*";
        category = context.getString(R.string.all);                     // ALL
        // The saved month is used first; otherwise characters 3 and 4 of todayDate() are parsed as
        // the month.
        monthNumber = preferences.getInt("list_month_number", ExpenseUtils.parseIntSafe(ExpenseUtils.todayDate().substring(3, 5)));
        yearNumber = preferences.getInt("list_year_number", ExpenseUtils.parseYear(ExpenseUtils.todayDate()));
        order = preferences.getString("list_order", "ASC");
        filtersEnabled = preferences.getBoolean("filters_enabled", true);
        // month decode
        ArrayList<String> months = settings.getStringArray(R.array.months);   // Load array from XML
        try {
            // Check values
            int monthIndex = monthNumber - 1;
            if (monthIndex >= 0 && monthIndex <= 11) {
                monthName = months.get(monthIndex);
            }
            if (monthIndex == 12) {
                monthName = context.getString(R.string.all);
            }
        } catch (NumberFormatException e) {
            Log.e("FRAGMENT_MOVEMENTS", "error: " + e.getMessage());
            monthNumber = 1;                            // JAN
            monthName = months.get(0);
        }

        // These listeners sit on ActivityMain's static views and are replaced each time the view
        // is created, so they always act on the latest fragment.
        ActivityMain.accountButton.setOnClickListener(new MovementClickListener(this, 8));
        ActivityMain.searchButton.setOnClickListener(new MovementClickListener(this, 9));
        ActivityMain.menuButton.setOnClickListener(new MovementClickListener(this, 10));

        ActivityMain.shareButton.setOnClickListener(new MovementClickListener(this, 11));

        ActivityMain.categoriesSpinnerText.setText(category);
        // Apply theme format
        themeHelper.applyLayoutMainBackground();
        accountText = themeHelper.styleTextPrimary(R.id.textSelectedAccount);
        // This must follow the line above, because setAccountText writes into accountText.
        setAccountText(settings.getAccountLabel(database));
        // M Y
        monthSpinner = themeHelper.styleTextPrimary(R.id.spinnerMonth);
        yearSpinner = themeHelper.styleTextPrimary(R.id.spinnerYear);
        monthSpinner.setText(monthName);
        yearSpinner.setText(yearNumber == 0 ? context.getString(R.string.all) : String.valueOf(yearNumber));
        // This first cursor covers the whole table; refreshList later replaces it with the
        // filtered one.
        cursor = database.runQuery("SELECT * FROM TABLE_MOVEMENTS");
        // Load list
        ArrayList<NativeAdSlot> bannerAds = new ArrayList<>();
        ContextHelper contextHelper = new ContextHelper(context);
        if (!contextHelper.isAdFree()) {
            NativeAdSlot view0 = new NativeAdSlot();
            NativeAdSlot view1 = new NativeAdSlot();
            NativeAdSlot view2 = new NativeAdSlot();
            bannerAds.add(view0);
            bannerAds.add(view1);
            bannerAds.add(view2);
        }

        adapter = new AdInterleavingAdapter(
                context,
                cursor,
                database,
                settings,
                categoryHelper,
                bannerAds);

        listView = themeHelper.styleListViewWithDivider(R.id.listMovements, 5);
        listView.setAdapter(adapter);

        if (!contextHelper.isAdFree()) {
            AdBannerHelper adBannerHelper = new AdBannerHelper(context);
            for (int i = 0; i < bannerAds.size(); i++) {
                // Each slot is loaded with its own index i passed to the callback.
                adBannerHelper.loadInto(bannerAds.get(i), new IndexedCallback(this, i, 4));
            }
        }
        // Load balance text
        balanceText = themeHelper.styleTextPrimary(R.id.textBalance);
        currencyText = themeHelper.styleTextPrimary(R.id.textCurrencyUsed);
        // Load info message
        if (!filtersEnabled) {
            dialogHelper.showDialog(R.string.text_empty, R.layout.dialog_information, "The filters are disabled");
        }
        // Events list
        listView.setOnItemClickListener(new ItemClickHandler(this, 8));
        // User click the month
        monthSpinner.setOnClickListener(new MovementClickListener(this, 12));
        // User click the year
        yearSpinner.setOnClickListener(new MovementClickListener(this, 1));
        // User click cancel filter image
        ActivityMain.cancelFilterImage.setOnClickListener(new MovementClickListener(this, 2));
        // User click spinner categories
        ActivityMain.categoriesSpinnerText.setOnClickListener(new MovementClickListener(this, 3));
        // User click cancel search
        ActivityMain.cancelSearchImage.setOnClickListener(new MovementClickListener(this, 4));
        // User search
        ActivityMain.searchEditText.addTextChangedListener(new TextInputWatcher(1, this));
        // Refresh balance
        balanceHelper = ((ActivityMain) requireParentActivity()).getAppState();
        // balanceHelper, taken just above from the host's app state, is the object
        // refreshList(true) calls refreshTotals on, so any such call needs this line to have run.
        balanceHelper.refreshUi();
        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (cursor != null) {
            cursor.close();
        }
        // shutdown lets queued updates finish but rejects new ones, so the field is nulled and the
        // next refreshList makes a fresh executor.
        if (updateExecutor != null) {
            updateExecutor.shutdown();
            updateExecutor = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-queries with the current filters each time the fragment resumes, without calling
        // refreshTotals.
        refreshList(false);
        new ObjectHolder(context, 12);
        // floating_button 1 wires the single button and 2 wires the three coloured buttons; any
        // other value wires none.
        int buttonTypeSetting = preferences.getInt("floating_button", 1);
        if (buttonTypeSetting == 1) {
            ActivityMain.floatingButton.setOnClickListener(new MovementClickListener(this, 0));

        }
        if (buttonTypeSetting == 2) {
            ActivityMain.greenFab.setOnClickListener(new MovementClickListener(this, 5));
            ActivityMain.redFab.setOnClickListener(new MovementClickListener(this, 6));
            ActivityMain.purpleFab.setOnClickListener(new MovementClickListener(this, 7));

        }
    }

    /**
     * Passes the empty string when no category is given, otherwise the category, along with the
     * WHERE clause and a tag built from the class name.
     */
    public final double querySum(String WHERE, String category) {
        if (category.isEmpty()) {
            return this.database.sumAmountsMultiCurrency("", WHERE, getClass().getSimpleName() + " (553)");
        }
        return this.database.sumAmountsMultiCurrency(category, WHERE, getClass().getSimpleName() + " (555)");
    }

    /**
     * Builds the sum clause from year, month and extraCondition, without the account clause the
     * cursor uses. Year 0 drops the year part and a month name of All drops the month part; the
     * parts left are joined with AND. Example: year 0, month All and extraCondition "transfer='1'"
     * return just "transfer='1'"; with both parts present and an empty extraCondition, the result
     * is the year part AND the month part.
     */
    public final String buildWhereClause(String extraCondition) {
        String yearClause = StringUtils2.withInt(yearNumber, "'", new StringBuilder("year='"));
        String monthClause = StringUtils2.withInt(monthNumber, "'", new StringBuilder("month='"));

        // Remove year or month filter when set to "All"
        if (yearNumber == 0) {
            yearClause = "";
        }
        if (monthName.equals(context.getString(R.string.all))) {
            monthClause = "";
        }

        if (yearClause.isEmpty() && monthClause.isEmpty()) {
            return extraCondition;                  // only extra condition (or empty)
        }
        if (yearClause.isEmpty()) {
            return extraCondition.isEmpty() ? monthClause
                    : StringUtils2.joined(monthClause, " AND ", extraCondition);
        }
        if (monthClause.isEmpty()) {
            return extraCondition.isEmpty() ? yearClause
                    : StringUtils2.joined(yearClause, " AND ", extraCondition);
        }
        return yearClause + " AND " + monthClause
                + (extraCondition.isEmpty() ? "" : " AND " + extraCondition);
    }

    /**
     * Does nothing when there is no host or the fragment is not added; otherwise it stores the
     * page under pager_index before starting ActivityAddRecords.
     */
    public final void openAddRecord(int nPage) {
        if (host != null && isAdded()) {
            preferences.edit().putInt("pager_index", nPage).apply();
            startActivity(new Intent(host, ActivityAddRecords.class));
            host.overridePendingTransition(R.anim.bottom_in, R.anim.fade_out);
        }
    }

    // ──────────────────────────────────────────────────────────
    // Helpers
    // ──────────────────────────────────────────────────────────

    public final void saveAccountSelection(int selection) {
        IntPrefs.putInt(this.preferences, "account_selection", selection);
    }

    /**
     * onCreateView reads back only the month number, year and order; it resets sign to "*" and
     * category to All.
     */
    public final void saveFilters() {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putString("list_name_month", this.monthName);
        editor.putInt("list_month_number", this.monthNumber);
        editor.putInt("list_year_number", this.yearNumber);
        editor.putString("list_sign", this.sign);
        editor.putString("list_order", this.order);
        editor.putString("list_category", this.category);
        editor.apply();
    }

    /**
     * Enable or disable search toolbar.
     */
    public final void setSearchMode(boolean active) {
        // Clears the search text in both the field and the box before refreshing, so refreshList
        // sees an empty search; turning search on also resets the sign to "*".
        filtersActive = active;
        searchText = "";
        ActivityMain.searchEditText.setText("");
        if (active) this.sign = "*";
        mainActivity.setToolbarMode("search", active);
        refreshList(false);
    }

    /**
     * A non-empty query clears the account selection, selects the account matching it and
     * recreates categoryHelper; in every case the label is updated and the list refreshed with
     * totals.
     */
    public final void applySearch(String query) {
        if (!query.isEmpty()) {
            database.clearAccountSelection();
            database.selectAccount(query);
            categoryHelper = new CurrencyFormatter(context);
        }
        setAccountText(settings.getAccountLabel(this.database));
        refreshList(true);
    }

    /**
     * Enable or disable filter toolbar.
     */
    public final void setSignFilter(String sign) {
        // Any sign change resets category to All, so a category picked under one sign does not
        // carry over; the filters are saved after the refresh.
        this.sign = sign;
        this.category = context.getString(R.string.all);
        ActivityMain.categoriesSpinnerText.setText(this.category);
        signFilterActive = !sign.equals("*");
        mainActivity.setToolbarMode("filter", signFilterActive);
        refreshList(true);
        saveFilters();
    }

    public final void setAccountText(String accountName) {
        // Names shorter than getMaxChars are shown whole; otherwise the first getMaxChars
        // characters plus "..." are shown. With a limit of 10, a 9-character name stays as it is,
        // while a 10-character name is shown as its 10 characters followed by "...".
        if (accountName.length() < settings.getMaxChars()) {
            accountText.setText(accountName);
        } else {
            String premium = accountName.substring(0, settings.getMaxChars()).concat("...");
            accountText.setText(premium);
        }
    }

    // ──────────────────────────────────────────────────────────
    // Tasks
    // ──────────────────────────────────────────────────────────

    public final void exportMovements() {
        // An empty cursor shows the attention dialog instead of exporting; otherwise the exporter
        // fields are filled in before the dialog is shown.
        if (this.cursor.getCount() <= 0) {
            this.dialogHelper.showDialog(R.string.message_attention_23, R.layout.dialog_attention, "");
        } else {
            ShareDialogFragment shareDialog = ShareDialogFragment.create(context);
            Cursor cursor = this.cursor;
            int selectedYear = this.yearNumber;
            int selectedMonth = this.monthNumber;

            ShareFileHelper exporter = shareDialog.exporter;
            exporter.format = exporter.prefs.getString("share_format", "XLS");
            exporter.sortOrder = 0;
            exporter.title = exporter.context.getString(R.string.title_movements);
            String yearLabel = selectedYear == 0 ? exporter.context.getString(R.string.year_all) : String.valueOf(selectedYear);

            // Months 1 to 12 use report type 6 with the month name, a comma and the year label;
            // anything else, such as 13 for All, uses type 7 with the year label alone. Year 0
            // gives the year_all label.
            if (selectedMonth >= 1 && selectedMonth <= 12) {
                exporter.reportType = 6;
                exporter.filterText = StringUtils2.appendThree(new StringBuilder(), (String) exporter.monthNames.get(selectedMonth - 1), ", ", yearLabel);
            } else {
                exporter.reportType = 7;
                exporter.filterText = yearLabel;
            }
            // The format must be set before the file name is built from it; the movement list and
            // the signed rows both read the current cursor.
            exporter.fileName = exporter.buildFileName(exporter.format);
            exporter.headers = exporter.getHeaderLabels();
            exporter.movements = exporter.buildMovementList(cursor);
            exporter.rows = exporter.buildSignedRows(cursor);
            exporter.analytics.logEvent("file_from_list", "export_file_category");
            shareDialog.show(getParentManager(), "");
        }
    }

    /**
     * Needs onCreateView to have run, since balanceText, adapter, balanceHelper and monthName are
     * set there; refreshTotals runs only when refreshBalance is true.
     */
    public final void refreshList(boolean refreshBalance) {
        if (refreshBalance) this.balanceHelper.refreshTotals();

        // The icon follows the sign: income for "+", expense for "-" and the plain balance icon
        // otherwise, including for "transfers".
        switch (this.sign) {
            case "+":
                balanceText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.amount_income_dark, 0);
                break;
            case "-":
                balanceText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.amount_expense_dark, 0);
                break;
            default:
                balanceText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.amount_balance, 0);
                break;
        }

        String yearPart = StringUtils2.withInt(yearNumber, "'", new StringBuilder("year='"));
        // monthPart carries its own leading AND, so it still joins the account clause when the
        // year part and joiner are dropped; with year 0, the account clause is followed directly
        // by the month part.
        String monthPart = StringUtils2.withInt(monthNumber, "'", new StringBuilder(" AND month='"));
        // Quotes are doubled so the value stays inside its SQL literal
        String safeCategory = this.category.replace("'", "''");
        String categoryPart = StringUtils2.appendTwo(new StringBuilder(" AND category='"), safeCategory, "'");
        String allText = this.context.getString(R.string.all);
        // Category and month are compared with the All label, not by number, to decide whether
        // their parts are dropped.
        if (this.category.equals(allText)) categoryPart = "";
        if (this.monthName.equals(allText)) monthPart = "";
        // Ignore year
        String joiner = " AND ";
        // The joiner is dropped along with the year part so the account clause is not followed by
        // a dangling AND.
        if (this.yearNumber == 0) {
            yearPart = "";
            joiner = "";
        }

        String cursorWHERE = "";
        String sumWHERE = "";
        // Branch order matters: an active search overrides disabled filters and the sign, and
        // disabled filters override the sign.
        if (filtersActive) {
            // █ WHERE / search
            if (searchText.isEmpty()) {
                // With empty search text, both clauses get the same fixed detail match instead of
                // being left empty.
                cursorWHERE = "detail='&%$#'";
                sumWHERE = "detail='&%$#'";
            } else {
                String safeSearch = this.searchText.replace("'", "''");
                cursorWHERE = StringUtils2.appendTwo(
                        new StringBuilder().append(this.database.accountsWhereClause()).append(joiner).append(yearPart).append(monthPart).append(" AND detail LIKE '%"),
                        safeSearch, "%'");
                // The search text is escaped the same way as the category; the sum clause comes
                // from buildWhereClause, so it has no account clause.
                sumWHERE = buildWhereClause("detail LIKE '%" + safeSearch + "%'");
            }
        } else if (!filtersEnabled) {
            // Disabled filters leave both clauses empty, so the cursor is unfiltered.
            cursorWHERE = "";
            sumWHERE = "";
            // █ WHERE / + and -
        } else if (this.sign.equals("*")) {
            // For "*", the cursor gets the account, year and month parts, and the sum gets year
            // and month only.
            cursorWHERE = this.database.accountsWhereClause() + joiner + yearPart + monthPart;
            sumWHERE = buildWhereClause("");
        } else {
            // For "+" and "-", the cursor adds the category part and the sign test, while the sum
            // adds only the category, and only when it is not All.
            if (this.sign.equals("+")) {
                cursorWHERE = StringUtils2.appendTwo(
                        new StringBuilder().append(this.database.accountsWhereClause()).append(joiner).append(yearPart).append(monthPart),
                        categoryPart, " AND sign='+'");
                if (this.category.equals(allText)) {
                    sumWHERE = buildWhereClause("");
                } else {
                    sumWHERE = buildWhereClause("category='" + safeCategory + "'");
                }
            }
            if (this.sign.equals("-")) {
                cursorWHERE = StringUtils2.appendTwo(
                        new StringBuilder().append(this.database.accountsWhereClause()).append(joiner).append(yearPart).append(monthPart),
                        categoryPart, " AND sign='-'");
                if (this.category.equals(allText)) {
                    sumWHERE = buildWhereClause("");
                } else {
                    sumWHERE = buildWhereClause("category='" + safeCategory + "'");
                }
            }
            // transfers ignores the category and tests transfer='1' in both clauses.
            if (this.sign.equals("transfers")) {
                cursorWHERE = this.database.accountsWhereClause() + joiner + yearPart + monthPart + " AND transfer='1'";
                sumWHERE = buildWhereClause("transfer='1'");
            }
        }

        // Debug
        Log.i("FRAGMENT_MOVEMENTS", "*******************************************************************************************");
        Log.i("FRAGMENT_MOVEMENTS", "sum: " + sumWHERE);

        // Both clauses are stored under sum_where and cursor_where, and the order under
        // cursor_order.
        ColorListFiller.putString(this.preferences, "sum_where", sumWHERE);
        ColorListFiller.putString(this.preferences, "cursor_where", cursorWHERE);

        // Example: order DESC gives "date_idx DESC".
        String orderClause = "date_idx " + this.order;
        this.preferences.edit().putString("cursor_order", orderClause).apply();

        // The new cursor is also kept in the field, so onDestroyView closes it and exportMovements
        // reads it.
        this.cursor = this.database.queryWithOrder("table_movements", "*", cursorWHERE, orderClause);
        this.adapter.changeCursor(this.cursor);
        // The balance text is blanked before the background DeferredUpdate is queued.
        this.balanceText.setText("");
        if (updateExecutor == null) {
            updateExecutor = Executors.newSingleThreadExecutor();
        }
        updateExecutor.execute(new DeferredUpdate(this, 0));
    }

}
