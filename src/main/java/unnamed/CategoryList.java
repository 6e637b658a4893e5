/*
 * Shows, for the categories marked selected in table_categories, movement amounts summed per day
 * over a saved range or month, and publishes the result for the chart screen. refresh sets the
 * header texts and runs a TrendsUpdateTask for this fragment on a one-off background thread.
 * reset, loadData, sumAmount and notifyResults fill instance fields and the static lists and maps
 * read by the chart. The type, period, category and account pickers save the choice to preferences
 * or the database and then call refresh again.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.activities.ActivityGraph;
import mic.app.gastosdiarios.activities.ActivityMain;

/**
 * Drawer item 10, the trends: the amount of each chosen category per day, week, fortnight, month
 * or year. TrendsUpdateTask computes the groups off the main thread and shows them; the static
 * lists are what the chart screen draws for "trends_by_category".
 */
public class CategoryList extends BaseFragment {
    /**
     * Static, so every instance shares it; reset clears it and refills it with the chosen
     * categories of the current sign.
     */
    public static final ArrayList categories = new ArrayList();
    public static final ArrayList allItems = new ArrayList();
    /**
     * These five are written only by notifyResults. The lists and the map are replaced with new
     * objects rather than edited in place.
     */
    public static ArrayList categoryItems = new ArrayList();
    public static ArrayList categoryLabelList = new ArrayList();
    public static HashMap valueMap = new HashMap();
    public static double maxAmount;
    public static int seriesTotal;

    public Context context;
    public Activity activity;
    public View rootView;
    public SharedPreferences preferences;
    public ExpenseUtils utils;
    public ExpenseUtils prefsHelper;
    public DatabaseHelper database;
    public DialogHelper dialogs;
    public DialogHelper dialogHelper;
    public CurrencyFormatter currency;
    public ThemeHelper theme;
    public ExpandableListView listView;
    public TextView titleView, totalView, currencyView, accountView, typeView, periodView;
    public LinearLayout loadingView, emptyView, summaryView, detailView;
    public ArrayList items = new ArrayList();
    public BaseAdapter adapter;
    public ArrayList labels = new ArrayList();
    public ArrayList keys = new ArrayList();
    public HashMap childrenByGroup = new HashMap();
    public ArrayList currentChildren = new ArrayList();
    /**
     * The movement sign that loadData passes to sumAmount; it stays "-" here, while incomeFlag
     * selects which categories are loaded.
     */
    public String sign = "-";
    /**
     * Extra SQL placed ahead of each date clause. When it is empty, the clause begins with " AND",
     * which sumAmount keeps as is.
     */
    public String filter = "";
    public String title = "";
    public String subtitle = "";
    public String fromDate, toDate;
    public double total;
    public int year, month, periodType, incomeFlag;
    public boolean loading, cancelled, destroyed;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.activity = (Activity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_trends, container, false);
        utils = new ExpenseUtils(context, 24);
        prefsHelper = utils;
        preferences = utils.getStorePreferences();
        database = new DatabaseHelper(context);
        dialogs = new DialogHelper(context);
        dialogHelper = dialogs;
        currency = new CurrencyFormatter(context);
        theme = new ThemeHelper(context, rootView);
        String today = ExpenseUtils.todayDate();
        // Defaults are period index 4 and type 1, which the type text shows as expense. Year and
        // month default to today's.
        periodType = preferences.getInt("trend_period", 4);
        incomeFlag = preferences.getInt("trend_type", 1);
        year = preferences.getInt("trend_year_number", ExpenseUtils.parseYear(today));
        month = preferences.getInt("trend_month_number", ExpenseUtils.parseMonth(today));
        fromDate = preferences.getString("trend_date_1", today);
        toDate = preferences.getString("trend_date_2", today);

        titleView = rootView.findViewById(R.id.textTitle);
        accountView = rootView.findViewById(R.id.textSelectedAccount);
        typeView = rootView.findViewById(R.id.spinnerType);
        periodView = rootView.findViewById(R.id.spinnerPeriod);
        totalView = rootView.findViewById(R.id.textTotal);
        currencyView = rootView.findViewById(R.id.textCurrencyUsed);
        loadingView = rootView.findViewById(R.id.layoutProgress);
        emptyView = rootView.findViewById(R.id.layoutEmpty);
        summaryView = rootView.findViewById(R.id.layoutSummary);
        detailView = rootView.findViewById(R.id.layoutDetail);
        listView = rootView.findViewById(R.id.expandableListView);

        // The option index becomes the stored value: position 0 is income and 1 is expense,
        // matching incomeFlag.
        typeView.setOnClickListener(v -> pickOption(new String[] {context.getString(R.string.income), context.getString(R.string.expense)}, 0));
        periodView.setOnClickListener(v -> pickOption(context.getResources().getStringArray(R.array.trends_periods), 1));
        rootView.findViewById(R.id.buttonCategories).setOnClickListener(v -> showCategoryPicker());
        rootView.findViewById(R.id.buttonGraph).setOnClickListener(v -> openChart());
        // accountButton is static and shared, so each view creation rebinds it to this fragment's
        // menu.
        ActivityMain.accountButton.setOnClickListener(v -> showAccountMenu());
        refresh();
        return rootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        destroyed = true;
    }


    /** Starts the compute pass; the display pass follows on the main thread. */
    public final void refresh() {
        accountView.setText(utils.getAccountLabel(database));
        typeView.setText(incomeFlag == 0 ? R.string.income : R.string.expense);
        // periodType indexes trends_periods directly, so a stored value outside that array's range
        // throws here.
        periodView.setText(context.getResources().getStringArray(R.array.trends_periods)[periodType]);
        loadingView.setVisibility(View.VISIBLE);
        // Each refresh creates its own executor; shutdown lets the queued task finish before the
        // thread ends. Two quick refreshes therefore run on separate threads.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new TrendsUpdateTask(this, 0));
        executor.shutdown();
    }

    /** Empties the groups of the last run and reloads the chosen categories of the current sign, with their icons. */
    public final void reset() {
        // incomeFlag 0 loads "+" categories; any other value loads "-" categories.
        String categorySign = incomeFlag == 0 ? "+" : "-";
        categories.clear();
        keys.clear();
        total = 0;
        // Only distinct names with selected='1', ordered by name; sqlEscapeString quotes the sign.
        Cursor cursor = database.queryWithOrder("table_categories", "DISTINCT category",
                "sign=" + DatabaseUtils.sqlEscapeString(categorySign) + " AND selected='1'", "category");
        while (cursor.moveToNext()) {
            String name = cursor.getString(0);
            categories.add(new Category(name, database.getCategoryIconRes(name, categorySign, context.getString(R.string.all), false)));
        }
        cursor.close();
    }

    /** Builds one group per day, for the chosen period (type 0) or the chosen month (type 1). */
    public final void loadData() {
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        Calendar day = Calendar.getInstance(Locale.US);
        Calendar last = Calendar.getInstance(Locale.US);
        try {
            // Type 0 uses the saved custom range. Any other type covers the saved month, from day
            // 1 to its last day; for month 2 of a leap year, that is 01/02 to 29/02.
            if (periodType == 0) {
                day.setTime(format.parse(fromDate));
                last.setTime(format.parse(toDate));
            } else {
                day.setTime(format.parse("01/" + ExpenseUtils.padTwoDigits(month) + "/" + year));
                last.setTime(day.getTime());
                last.set(Calendar.DAY_OF_MONTH, last.getActualMaximum(Calendar.DAY_OF_MONTH));
            }
        } catch (ParseException e) {
            // An unparsable saved date leaves every group as it was and builds nothing.
            return;
        }
        int days = 0;
        // The date is checked first, so a start after the end builds no groups. days++ < 366 then
        // caps the run at 366 groups.
        while (!day.after(last) && days++ < 366) {
            String date = format.format(day.getTime());
            String label = utils.formatShortDate(date);
            keys.add(date);
            labels.add(label);
            currentChildren = new ArrayList();
            double groupTotal = 0;
            for (Object item : categories) {
                Category category = (Category) item;
                // Each category and day costs one SUM query, so a month of five categories runs
                // about 150 queries.
                double amount = sumAmount(sign, filter + " AND date=" + DatabaseUtils.sqlEscapeString(date)
                        + " AND category=" + DatabaseUtils.sqlEscapeString(category.name));
                total += amount;
                groupTotal += amount;
                currentChildren.add(new CategoryValue(category.name, category.color, amount, sign));
            }
            // A total row with sign "=" is added only for two or more categories, since a single
            // row already is the total.
            if (currentChildren.size() >= 2) {
                currentChildren.add(new CategoryValue("", 0, groupTotal, "="));
            }
            // Groups are keyed by the short label, so if two days share a label, the later day
            // replaces the earlier.
            childrenByGroup.put(label, currentChildren);
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    /** Sum of the movements of one sign that match where, in the selected accounts. */
    public final double sumAmount(String movementSign, String where) {
        String condition = "sign=" + DatabaseUtils.sqlEscapeString(movementSign) + " AND " + database.accountsWhereClause()
                + (where.isEmpty() ? "" : where.startsWith(" AND") ? where : " AND " + where);
        Cursor cursor = database.getReadableDatabase().rawQuery("SELECT SUM(amount) FROM table_movements WHERE " + condition, null);
        // SUM over no rows gives SQL NULL, which Cursor.getDouble reads as 0.
        double sum = cursor.moveToFirst() ? cursor.getDouble(0) : 0d;
        cursor.close();
        return sum;
    }

    /** Publishes the finished groups to the chart screen, and their trend to the title ahead of the display pass. */
    public final void notifyResults() {
        // The text is set through runOnUiThread, so this method can be called from the worker
        // thread.
        String shown = categories.isEmpty() ? context.getString(R.string.dialog_trends) : subtitle;
        activity.runOnUiThread(() -> titleView.setText(shown));
        ArrayList series = new ArrayList();
        for (Object item : categories) {
            series.add(new CategoryItem2(((Category) item).name, ""));
        }
        double max = 0;
        for (Object rows : childrenByGroup.values()) {
            List list = (List) rows;
            // The bound stops before the trailing "=" total row, so the maximum is the largest
            // single category amount.
            for (int i = 0; i < Math.min(list.size(), categories.size()); i++) {
                max = Math.max(max, ((CategoryValue) list.get(i)).amount);
            }
        }
        categoryItems = series;
        categoryLabelList = new ArrayList(labels);
        valueMap = new HashMap(childrenByGroup);
        maxAmount = max;
        seriesTotal = categories.size();
    }

    /** Stores how accounts are chosen: 1 one account, 2 some accounts, 3 all accounts. */
    public final void setMode(int mode) {
        IntPrefs.putInt(preferences, "account_selection", mode);
    }

    public final void changeAccount(String account) {
        // An empty account keeps the current selection but still refreshes.
        if (!account.isEmpty()) {
            database.clearAccountSelection();
            database.selectAccount(account);
            currency = new CurrencyFormatter(context);
        }
        refresh();
    }

    /** The picker's OK button is usable only while at least one category is chosen. */
    public final void refreshButton(Button button) {
        boolean any = false;
        for (Object item : items) {
            // Becomes true as soon as any item is selected; with no items, the button is disabled.
            any |= ((CategoryItem2) item).selected;
        }
        button.setEnabled(any);
    }

    public final void showCategoryPicker() {
        String categorySign = incomeFlag == 0 ? "+" : "-";
        items = new ArrayList();
        // The GROUP BY is carried inside the where text. MAX(selected) shows a category as checked
        // if any of its rows is selected.
        Cursor cursor = database.queryWithOrder("table_categories", "category, MAX(selected)",
                "sign=" + DatabaseUtils.sqlEscapeString(categorySign) + " GROUP BY category", "category");
        while (cursor.moveToNext()) {
            CategoryItem2 item = new CategoryItem2(cursor.getString(0), "");
            item.selected = cursor.getInt(1) == 1;
            items.add(item);
        }
        cursor.close();
        Dialog dialog = dialogs.createDialog();
        ListView list = ((ThemeHelper) dialogs.themeHelper).styleListView(R.id.listView);
        Button ok = ((ThemeHelper) dialogs.themeHelper).styleButton(R.id.buttonOk);
        adapter = new ArrayAdapter(context, android.R.layout.simple_list_item_multiple_choice, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                CheckedTextView row = (CheckedTextView) super.getView(position, convertView, parent);
                CategoryItem2 item = (CategoryItem2) items.get(position);
                row.setText(item.label);
                row.setChecked(item.selected);
                return row;
            }
        };
        list.setAdapter(adapter);
        list.setOnItemClickListener(new PopupItemClickListener(7, this, ok));
        refreshButton(ok);
        ok.setOnClickListener(v -> {
            for (Object each : items) {
                CategoryItem2 item = (CategoryItem2) each;
                // Every item's state is written, changed or not, to all rows with that sign and
                // name.
                database.updateColumn("table_categories", "selected", item.selected ? "1" : "0",
                        "sign=" + DatabaseUtils.sqlEscapeString(categorySign) + " AND category=" + DatabaseUtils.sqlEscapeString(item.label));
            }
            dialog.dismiss();
            refresh();
        });
    }

    public final void showAccountMenu() {
        Toolbar toolbar = ActivityMain.toolbar;
        ArrayList accounts = utils.getAccountsWithSelection(database);
        PopupWindow window = dialogs.createPopupWindow(toolbar);
        ListView list = new ListView(context);
        list.setAdapter(new AccountListAdapter(context, utils.isTablet(), accounts, 0));
        list.setOnItemClickListener(new ActionItemClickListener(20, this, window, accounts));
        DialogHelper.showPopupWindow(window, toolbar, list);
    }

    /** kind 0 picks income or expense, kind 1 the period; either choice is saved and shown. */
    public final void pickOption(String[] options, int kind) {
        Dialog dialog = dialogs.createDialog();
        ListView list = ((ThemeHelper) dialogs.themeHelper).styleListView(R.id.listView);
        ((ThemeHelper) dialogs.themeHelper).styleButton(R.id.buttonOk).setOnClickListener(v -> dialog.dismiss());
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, options));
        // The position is stored as is: type 0 or 1, or an index into trends_periods for the
        // period.
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (kind == 0) {
                incomeFlag = position;
                IntPrefs.putInt(preferences, "trend_type", position);
            } else {
                periodType = position;
                IntPrefs.putInt(preferences, "trend_period", position);
            }
            dialog.dismiss();
            refresh();
        });
    }

    public final void openChart() {
        // The subtitle and report type are saved before ActivityGraph starts.
        preferences.edit().putString("report_title_graph", subtitle).putString("report_type_graph", "trends_by_category").apply();
        startActivity(new Intent(context, ActivityGraph.class));
        activity.overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }
}
