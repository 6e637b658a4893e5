/*
 * Lists every stored card type as a themed card with a toggle switch, filled with placeholder
 * content, on a screen that lets the user choose which cards are shown. The constructor reads
 * table_cardviews ordered by number into items, and each item's cardType serves as the view type.
 * onCreateViewHolder inflates the layout for that type and onBindViewHolder styles it with
 * ThemeHelper colors, sets the switch from the stored show flag and fills it with fixed or random
 * amounts, some using the first categories from the database. saveCardVisibility writes the show
 * column for one card type.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.graphics.Typeface;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.github.mikephil.charting.charts.PieChart;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.activities.ActivityCardViews;

public final class CardsAdapter extends BaseCardAdapter {

    /**
     * Context for theme colors, strings, dimensions and the toast, and the owner passed to each
     * ThemeHelper and chart view.
     */
    public final ActivityCardViews activity;
    /**
     * Turns today's date into the full month name in the card subtitles and a date into the short
     * month name on the flow chart.
     */
    public final ExpenseUtils dateUtil;
    /**
     * Formats every amount shown and supplies the ISO code after the currency label.
     */
    public final CurrencyFormatter formatter;
    /**
     * Source of the card rows and the sample categories, and the target of visibility writes.
     */
    public final DatabaseHelper database;
    /**
     * Maps a category's icon key to the drawable resource shown in the list card.
     */
    public final CardViewsState iconResolver;
    /**
     * Holds CardTitleRes entries in the stored card order (number), as Home shows them. A list
     * index equals the adapter position, and each bind hands that position to the card's toggle
     * listener.
     */
    public final ArrayList items;

    /**
     * Zero when the table is empty or loading failed in the constructor, so nothing is shown then.
     */
    @Override
    public final int getItemCount() {
        return items.size();
    }

    /**
     * The stored id_card value is used directly as the view type, so onCreateViewHolder and
     * onBindViewHolder must switch on the same codes; a position past the end of items throws
     * IndexOutOfBoundsException.
     */
    @Override
    public final int getItemViewType(int position) {
        CardTitleRes item = (CardTitleRes) items.get(position);
        return item.cardType;
    }

    /**
     * Builds the formatter from the activity before anything else, then loads the card rows; if
     * the query throws SQLiteException the list stays empty, the database is opened for writing
     * and the user is told to restart.
     */
    public CardsAdapter(ActivityCardViews activity, DatabaseHelper database, ExpenseUtils dateUtil, CardViewsState iconResolver) {
        this.formatter = new CurrencyFormatter(activity);
        this.activity = activity;
        this.dateUtil = dateUtil;
        this.database = database;
        this.iconResolver = iconResolver;

        // Created before the try so items is never null, even when the query fails.
        items = new ArrayList<>();

        try {

            // Load all card types
            Cursor cursor = database.queryTable("table_cardviews", "*", "number");
            // Rows come back ordered by number, the order Home shows, and that order becomes the
            // order of the cards on screen.
            if (cursor.moveToFirst()) { // At least one card found
                // A do-while is used because moveToFirst has already placed the cursor on the
                // first row.
                do {

                    // The show flag becomes the item's enabled value, which every bind uses as the
                    // switch's initial state.
                    boolean cardShown = database.readBoolean(cursor, "show");
                    int cardType = database.readInt(cursor, "id_card");
                    int cardPosition = database.readInt(cursor, "number");

                    // Only the card type and its shown flag are kept; list order alone stands for
                    // the stored number.
                    items.add(new CardTitleRes(
                            cardType,
                            cardShown
                    ));
                } while (cursor.moveToNext()); // Loop for every card
            }
            // Closed only after the whole result set has been copied into items.
            cursor.close();

            // Refresh the list
            refreshItems();

        } catch (SQLiteException exception) {

            // Create the database
            database.getWritableDatabase();

            // Log
            Log.i("INFORMATION", "onDatabaseChanged()");

            // Notify the user
            Toast.makeText(this.activity, "Restart the app", Toast.LENGTH_LONG).show();

            // The exception message is logged separately from the information log so the cause can
            // be found.
            Log.e("ADAPTER_CARDS_CONFIG", "error: " + exception.getMessage());
        }
    }

    /**
     * Each case casts the holder to the class onCreateViewHolder makes for the same view type, so
     * the two switches must stay in step or a ClassCastException follows. Every case paints the
     * card surface, sets the switch from items and attaches a new CardToggleListener carrying this
     * adapter, the position and a code that is not the view type: type 1 passes 1, 2 passes 8, 3
     * passes 2, 0 passes 4, 4 passes 7, 5 passes 3, 6 passes 6, 7 passes 0 and 8 passes 5. Any
     * other type falls through and binds nothing.
     */
    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {

        BaseViewHolder base = holder;
        CardTitleRes item;
        // Read through getItemViewType so the case chosen matches the holder created for this
        // position.
        int viewType = getItemViewType(position);

        switch (viewType) {
            case 1: {
                // Monthly balance card: income, expense and their difference, all placeholder
                // values.
                BalanceViewHolder bh = (BalanceViewHolder) base;

                // Card's background
                ThemeHelper themeHelper = new ThemeHelper(activity, bh.cardView);
                // Each card builds its own ThemeHelper from its card view, so colors are taken per
                // card.
                bh.cardView.setCardBackgroundColor(themeHelper.getSurfaceColor());

                // Title
                bh.toggleSwitch.setTextColor(themeHelper.getHighlightColor());
                bh.toggleSwitch.setVisibility(View.VISIBLE);
                // The empty-state layout is hidden because sample values are always present.
                bh.layoutEmpty.setVisibility(View.GONE);
                bh.textBalance.setTextColor(themeHelper.getMutedColor());


                // Set data
                // Get item's data
                item = (CardTitleRes) items.get(position);

                // Set initial value by fetched data
                bh.toggleSwitch.setChecked(item.enabled);

                // Toggle switch
                bh.toggleSwitch.setOnCheckedChangeListener(new CardToggleListener(this, position, 1));

                // UI: Simulated values
                double simuIncome = 3750.0D;
                double simuExpense = 2930.0D;
                // The difference of the two placeholders: 3750 minus 2930 gives 820, shown as the
                // saving.
                double simuSaving = simuIncome - simuExpense;

                // Styles
                applyTextStyle(bh.textLabelA, themeHelper.getDisabledColor());
                applyTextStyle(bh.textLabelB, themeHelper.getDisabledColor());
                applyTextStyle(bh.textLabelC, themeHelper.getDisabledColor());
                applyTextStyle(bh.textIncome, themeHelper.getDisabledColor());
                applyTextStyle(bh.textExpense, themeHelper.getDisabledColor());
                applyTextStyle(bh.textSaving, themeHelper.getDisabledColor());

                // Text
                bh.toggleSwitch.setText(R.string.card_balance_monthly);
                // The subtitle names the current month, taken from today's date.
                bh.textBalance.setText(dateUtil.getMonthName(ExpenseUtils.todayDate()));
                bh.textIncome.setText(formatter.formatCurrency(simuIncome));
                bh.textExpense.setText(formatter.formatCurrency(simuExpense));
                bh.textSaving.setText(formatter.formatCurrency(simuSaving));
                // Saving is colored green regardless of theme, while the other amounts keep the
                // disabled color.
                bh.textSaving.setTextColor(activity.getColor(R.color.green_900));
                // The currency_used label, a space and the formatter's ISO code.
                bh.textCurrency.setText(activity.getString(R.string.currency_used) + " " + formatter.getIsoCode());
                bh.textCurrency.setTextColor(themeHelper.getMutedColor());

                break;
            }
            case 2: {
                // Previous-month balance card: four fixed placeholder amounts in four rows.
                BalanceRemainingsViewHolder rh = (BalanceRemainingsViewHolder) base;

                // Card's background
                ThemeHelper themeHelper = new ThemeHelper(activity, rh.cardView);
                rh.cardView.setCardBackgroundColor(themeHelper.getSurfaceColor());

                // Title
                rh.toggleSwitch.setTextColor(themeHelper.getHighlightColor());
                rh.textBalance.setTextColor(themeHelper.getMutedColor());
                rh.toggleSwitch.setVisibility(View.VISIBLE);
                rh.layoutEmpty.setVisibility(View.GONE);

                // Set data
                // Get item's data
                item = (CardTitleRes) items.get(position);

                // Set initial value by fetched data
                rh.toggleSwitch.setChecked(item.enabled);

                // Toggle switch
                rh.toggleSwitch.setOnCheckedChangeListener(new CardToggleListener(this, position, 8));

                // Styles
                applyTextStyle(rh.textLabelA, themeHelper.getDisabledColor());
                applyTextStyle(rh.textLabelB, themeHelper.getDisabledColor());
                applyTextStyle(rh.textLabelC, themeHelper.getDisabledColor());
                applyTextStyle(rh.textLabelD, themeHelper.getDisabledColor());
                applyTextStyle(rh.textAmount1, themeHelper.getDisabledColor());
                applyTextStyle(rh.textAmount2, themeHelper.getDisabledColor());
                applyTextStyle(rh.textAmount3, themeHelper.getDisabledColor());
                applyTextStyle(rh.textAmount4, themeHelper.getDisabledColor());

                // Text
                rh.toggleSwitch.setText(R.string.card_balance_previous_monthly);
                rh.textBalance.setText(dateUtil.getMonthName(ExpenseUtils.todayDate()));

                // UI: Simulated values
                rh.textAmount1.setText(formatter.formatCurrency(3750.0D));
                rh.textAmount2.setText(formatter.formatCurrency(1340.0D));
                rh.textAmount3.setText(formatter.formatCurrency(2930.0D));
                rh.textAmount4.setText(formatter.formatCurrency(2160.0D));
                rh.textAmount4.setTextColor(activity.getColor(R.color.green_900));
                rh.textCurrency.setText(activity.getString(R.string.currency_used) + " " + formatter.getIsoCode());
                rh.textCurrency.setTextColor(themeHelper.getMutedColor());

                break;
            }
            case 3: {
                // Category list card: the first seven categories, each with a random amount.
                ListViewHolder lvh = (ListViewHolder) base;

                ThemeHelper themeHelper = new ThemeHelper(activity, lvh.cardView);

                // Card's background
                lvh.cardView.setCardBackgroundColor(themeHelper.getSurfaceColor());

                // Title
                lvh.toggleSwitch.setTextColor(themeHelper.getHighlightColor());
                lvh.toggleSwitch.setVisibility(View.VISIBLE);
                // The subtitle is hidden, unlike the balance cards that show the month.
                lvh.textSubTitle.setVisibility(View.GONE);

                // Set data
                // Get item's data
                item = (CardTitleRes) items.get(position);

                // Set initial value by fetched data
                lvh.toggleSwitch.setChecked(item.enabled);

                // Toggle switch
                lvh.toggleSwitch.setOnCheckedChangeListener(new CardToggleListener(this, position, 2));

                // get lists
                ArrayList<RelativeLayout> rowLayouts = lvh.rowLayouts;
                ArrayList<ImageView> iconViews = lvh.iconViews;
                ArrayList<TextView> nameViews = lvh.nameViews;
                ArrayList<TextView> amountViews = lvh.amountViews;

                // get data
                ArrayList<CategoryItem2> categories = database.getCategories("-");

                // Hide all rows
                for (RelativeLayout v : rowLayouts) {
                    // All rows are hidden first so a recycled holder shows only the rows filled
                    // below.
                    v.setVisibility(View.GONE);
                }
                // Build sample data
                for (int i = 0; i <= 6; i++) {
                    CategoryItem2 dataModel = categories.get(i);
                    String name = dataModel.label;
                    String icon = dataModel.iconKey;
                    // Each amount falls in the range 50 up to 850 and changes on every bind.
                    double amount = randomBetween(50.0D, 850.0D);

                    // Row views
                    ImageView icon_view = iconViews.get(i);
                    TextView name_view = nameViews.get(i);
                    TextView amount_view = amountViews.get(i);

                    // Styles
                    applyTextStyle(name_view, themeHelper.getDisabledColor());
                    applyTextStyle(amount_view, themeHelper.getDisabledColor());

                    // Show row
                    rowLayouts.get(i).setVisibility(View.VISIBLE);

                    // The stored icon key is turned into a drawable resource for the row.
                    icon_view.setImageResource(iconResolver.resolveIconRes(icon));
                    name_view.setText(name);
                    amount_view.setText(formatter.formatCurrency(amount));
                    // Every row gets the same trailing drawable on its amount.
                    amount_view.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.category_01, 0);
                }


                lvh.listContainer.setVisibility(View.VISIBLE);
                lvh.layoutEmpty.setVisibility(View.GONE);
                break;
            }
            case 0: {
                ThemeHelper themeHelper;

                // Flow card: a chart of random inflows and outflows for today and the six days
                // before it.
                FlowRecentDaysViewHolder fh = (FlowRecentDaysViewHolder) base;

                // Card's background
                themeHelper = new ThemeHelper(activity, fh.cardView);
                fh.cardView.setCardBackgroundColor(themeHelper.getSurfaceColor());

                // Title
                fh.toggleSwitch.setTextColor(themeHelper.getHighlightColor());
                fh.toggleSwitch.setVisibility(View.VISIBLE);
                fh.textSubTitle.setVisibility(View.GONE);
                fh.textMessage.setVisibility(View.GONE);

                // Set data
                // Get item's data
                item = (CardTitleRes) items.get(position);

                // Set initial value by fetched data
                fh.toggleSwitch.setChecked(item.enabled);

                // Toggle switch
                fh.toggleSwitch.setOnCheckedChangeListener(new CardToggleListener(this, position, 4));

                // Prepare chart data
                ArrayList<DailyFlow> dailyFlows = new ArrayList<>();

                // date
                String startDateString = ExpenseUtils.todayDate();
                // Today's date is read as day in characters 0-1 and month in characters 3-4, so
                // todayDate must put them in those places.
                int day = ExpenseUtils.parseIntSafe((startDateString).substring(0, 2));
                int month = ExpenseUtils.parseIntSafe((startDateString).substring(3, 5));
                int year = ExpenseUtils.parseYear(startDateString);

                // Seven days back from today with random flows
                for (int i = 0; i < 7; i++) {

                    // Inflow falls between 500 and 5700, outflow between 100 and 3000.
                    double in = randomBetween(500.0D, 5700.0D);
                    double out = randomBetween(100.0D, 3000.0D);

                    // Rebuilds the day's date with two-digit day and month so getShortMonthName
                    // can read it.
                    String date = ExpenseUtils.padTwoDigits(day) + "/" + ExpenseUtils.padTwoDigits(month) + "/" + year;
                    String dateShortMonth = dateUtil.getShortMonthName(date);
                    // The label uses the unpadded day, so day 5 gives "5-" followed by the short
                    // month name.
                    String viewTitle = day + "-" + dateShortMonth;
                    dailyFlows.add(new DailyFlow(viewTitle, in, out));


                    // Prepare previous day
                    if (day <= 1) {
                        if (month <= 1) {
                            month = 12;
                            year -= 1;
                        } else {
                            month -= 1;
                        }
                        day = ExpenseUtils.daysInMonth(ExpenseUtils.padTwoDigits(day) + "/" + ExpenseUtils.padTwoDigits(month) + "/" + year);
                    } else {
                        day -= 1;
                    }
                }

                FrameLayout chartContainer = fh.chartLayout;
                chartContainer.setVisibility(View.VISIBLE);
                // A new chart view is built on every bind from the disabled and surface colors and
                // the seven daily flows.
                RecentDaysChartView view_flowGraph = new RecentDaysChartView(activity, themeHelper.getDisabledColor(), themeHelper.getSurfaceColor(), 2, dailyFlows, false);

                // Old chart views are removed first so rebinding a recycled holder does not stack
                // charts.
                chartContainer.removeAllViews();
                chartContainer.addView(view_flowGraph);
                break;
            }
            case 4: {

                // Category summary card: up to nine numbered rows, a tenth row holding the rest,
                // and a pie chart.
                SummaryByCategoryViewHolder sh = (SummaryByCategoryViewHolder) base;
                ThemeHelper themeHelper;

                // Card's background
                themeHelper = new ThemeHelper(activity, sh.cardView);
                sh.cardView.setCardBackgroundColor(themeHelper.getSurfaceColor());

                // Title
                sh.toggleSwitch.setTextColor(themeHelper.getHighlightColor());
                sh.textTotal.setTextColor(themeHelper.getMutedColor());
                sh.toggleSwitch.setVisibility(View.VISIBLE);
                sh.textSubTitle.setVisibility(View.GONE);

                // Set data
                // Get item's data
                item = (CardTitleRes) items.get(position);

                // Set initial value by fetched data
                sh.toggleSwitch.setChecked(item.enabled);

                // Toggle switch
                sh.toggleSwitch.setOnCheckedChangeListener(new CardToggleListener(this, position, 7));

                // Text
                sh.toggleSwitch.setText(R.string.card_summary_by_category_monthly);
                sh.textTotal.setText(dateUtil.getMonthName(ExpenseUtils.todayDate()));

                double amount;
                ViewGroup chartContainer;

                ArrayList<Integer> numbersList = new ArrayList<>();

                // Circle backgrounds for the row numbers
                numbersList.add(R.drawable.circle_shape_01);
                numbersList.add(R.drawable.circle_shape_02);
                numbersList.add(R.drawable.circle_shape_03);
                numbersList.add(R.drawable.circle_shape_04);
                numbersList.add(R.drawable.circle_shape_05);
                numbersList.add(R.drawable.circle_shape_06);
                numbersList.add(R.drawable.circle_shape_07);
                numbersList.add(R.drawable.circle_shape_08);
                numbersList.add(R.drawable.circle_shape_09);

                ArrayList<TextView> numberViews = sh.valueViews;
                ArrayList<TextView> nameViews = sh.nameViews;
                ArrayList<TextView> amountViews = sh.amountViews;

                // Four palette colors are built and handed to the pie chart view.
                int percentBase = 4;

                // Prepare percent base for chart colors
                int colorsNeeded = percentBase;
                PaletteProvider paletteProvider = new PaletteProvider(activity, 0);
                ArrayList<Integer> sourceColors = paletteProvider.buildPalette(colorsNeeded);

                chartContainer = sh.chartContainer;

                // Hide all rows
                ArrayList<RelativeLayout> elements = sh.rowLayouts;
                // All rows are hidden first so only rows filled from the sample data show on a
                // recycled holder.
                for (RelativeLayout v : elements) {
                    v.setVisibility(View.GONE);
                }
                // createSampleExpenses returns eleven sorted entries, so rows 0 to 8 are filled
                // and entries 9 and 10 share row 9.
                ArrayList<CategorySummary> expenses = createSampleExpenses();// Build sample data

                sh.contentLayout.setVisibility(View.VISIBLE);
                sh.layoutEmpty.setVisibility(View.GONE);

                // Running total of entries from index 9 on; row 9 is rewritten on each such pass
                // and ends with the full sum, so amounts 200 and 300 show 500.
                double sumExt = 0;
                for (int i = 0; i < expenses.size(); i++) {
                    CategorySummary category = expenses.get(i);

                    amount = category.amount;
                    // Indices 0 to 8 get their own row; numberViews, nameViews, amountViews and
                    // rowLayouts each need at least ten views for row 9.
                    if (i < 9) {
                        // Styles
                        applyTextStyle(numberViews.get(i), themeHelper.getDisabledColor());
                        applyTextStyle(nameViews.get(i), themeHelper.getDisabledColor());
                        applyTextStyle(amountViews.get(i), themeHelper.getDisabledColor());

                        numberViews.get(i).setText(String.valueOf(category.value));
                        numberViews.get(i).setBackgroundResource(numbersList.get(i));
                        nameViews.get(i).setText(category.name);
                        amountViews.get(i).setText(formatter.formatCurrency(category.amount));
                        amountViews.get(i).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.category_01, 0);

                        // Show row
                        elements.get(i).setVisibility(View.VISIBLE);
                    } else {
                        // Others
                        sumExt += amount;

                        // Styles
                        applyTextStyle(numberViews.get(9), themeHelper.getDisabledColor());
                        applyTextStyle(nameViews.get(9), themeHelper.getDisabledColor());
                        applyTextStyle(amountViews.get(9), themeHelper.getDisabledColor());

                        // The overflow row gets "..." as its name and no number text or circle.
                        nameViews.get(9).setText("...");
                        amountViews.get(9).setText(formatter.formatCurrency(sumExt));
                        amountViews.get(9).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.category_01, 0);

                        // Show row
                        elements.get(9).setVisibility(View.VISIBLE);
                    }
                }
                // Create chart

                PieChartView chartView = new PieChartView(activity, themeHelper.getSurfaceColor(), expenses, sourceColors);
                // The chart is added only when the holder found a container, replacing any chart
                // from an earlier bind.
                if (null != chartContainer) {
                    chartContainer.removeAllViews();
                    chartContainer.addView(chartView);
                }
                break;
            }
            case 5: {
                // Pie chart card: sample category amounts shown as slices without labels.
                PieChartViewHolder ch = (PieChartViewHolder) base;
                ThemeHelper themeHelper;

                // Card's background
                themeHelper = new ThemeHelper(activity, ch.cardView);
                ch.cardView.setCardBackgroundColor(themeHelper.getSurfaceColor());

                // Title
                ch.switchTitle.setTextColor(themeHelper.getHighlightColor());
                ch.textSubTitle.setTextColor(themeHelper.getMutedColor());
                ch.switchTitle.setVisibility(View.VISIBLE);
                ch.textTitle.setVisibility(View.GONE);

                // Set data
                // Get item's data
                item = (CardTitleRes) items.get(position);

                // Set initial value by fetched data
                ch.switchTitle.setChecked(item.enabled);

                // Toggle switch
                ch.switchTitle.setOnCheckedChangeListener(new CardToggleListener(this, position, 3));

                ch.switchTitle.setText(R.string.card_chart_pie_monthly);
                ch.textSubTitle.setText(dateUtil.getMonthName(ExpenseUtils.todayDate()));

                // data source: default all expenses
                ArrayList<CategorySummary> arrayList = createSampleExpenses();

                float category;
                ArrayList<EntrySubclass> entries;
                PieChartData _data;

                // At most 10 slices: further amounts are added to the last one
                PieChart chartContainer = ch.chartView;
                chartContainer.setVisibility(View.VISIBLE);
                ch.layoutEmpty.setVisibility(View.GONE);
                // Data
                entries = new ArrayList<>();
                // Data set, colors, formatter and chart settings are rebuilt and applied on every
                // pass, so the chart ends up with all entries built by the final pass.
                for (int a = 0; a < arrayList.size(); a++) {
                    CategorySummary ie = arrayList.get(a);
                    category = (float) ie.amount;

                    // Add categorized amount or sum into other category
                    if (a <= 9) {
                        entries.add(new EntrySubclass(category, ie.name));
                    } else {
                        EntrySubclass other = entries.get(9);
                        entries.set(9, new EntrySubclass(category + other.value, "..."));
                    }

                    ChartDataSet dataSet = new ChartDataSet("Expenses by category", entries);

                    // General
                    int horizontal_separation_between_slices = 2;
                    // Two dp converted to pixels and stored as the data set's xOffset; the text
                    // size is five dp in pixels.
                    float y_separation = ChartUtils.convertDpToPixel((float) horizontal_separation_between_slices);
                    dataSet.xOffset = y_separation;
                    dataSet.textSize = ChartUtils.convertDpToPixel((float) 5);

                    // Select colors
                    int sectionsInCirclePie = 1;
                    PaletteProvider paletteProvider = new PaletteProvider(activity, 0);
                    // A palette of a single color is built and assigned as the data set's colors.
                    ArrayList<Integer> palette_colors = paletteProvider.buildPalette(sectionsInCirclePie);

                    dataSet.colors = palette_colors;
                    _data = new PieSliceData(dataSet);

                    // Same value formatter for every data set
                    ChartRenderer valueFormatter = new ChartRenderer();
                    ArrayList dataSets = _data.dataSets;
                    int size = dataSets.size();
                    for (int j = 0; j < size; j++) {
                        ((ChartDataSet) dataSets.get(j)).renderer = valueFormatter;
                    }

                    // Set data to the view
                    _data.recalculate();
                    _data.notifyDataChanged();
                    chartContainer.setData(_data);

                    // Clear highlights
                    chartContainer.y = null;
                    chartContainer.setLastHighlighted(null);

                    // invalidate the changes
                    chartContainer.invalidate();

                    // Disable rotation
                    chartContainer.setRotationEnabled(false);

                    chartContainer.setDrawSliceText(false);
                    chartContainer.setDragDecelerationEnabled(false);
                    chartContainer.invalidate();
                }
                break;
            }
            case 6: {

                // ConfigButtons01ViewHolder (based on BaseViewHolder)
                ConfigButtons01ViewHolder cb01 = (ConfigButtons01ViewHolder) base;

                // Card's background
                ThemeHelper themeHelper = new ThemeHelper(activity, cb01.cardView);
                cb01.cardView.setCardBackgroundColor(themeHelper.getSurfaceColor());

                // Title
                cb01.switchTitle.setTextColor(themeHelper.getHighlightColor());
                cb01.switchTitle.setVisibility(View.VISIBLE);

                // Set data
                // Get item's data
                item = (CardTitleRes) items.get(position);

                // Set initial value by fetched data
                cb01.switchTitle.setChecked(item.enabled);

                // Toggle switch
                cb01.switchTitle.setOnCheckedChangeListener(new CardToggleListener(this, position, 6));

                // Buttons
                // Button buttonAddIncome
                Button buttonAddIncome = cb01.buttonAddIncome;
                int buttonAddIncomeTextColor = themeHelper.getButtonTextColor();
                int buttonAddIncomeTextBackgroundColor = themeHelper.getImageButtonRes();
                // getDimension returns pixels, hence the pixel unit in setTextSize; both buttons
                // share this size.
                float buttonTextSize = activity.getResources().getDimension(R.dimen.text_size_3);
                buttonAddIncome.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
                buttonAddIncome.setTextColor(buttonAddIncomeTextColor);
                buttonAddIncome.setBackgroundResource(buttonAddIncomeTextBackgroundColor);
                // The default typeface is set explicitly so both buttons use it whatever the
                // layout specifies.
                buttonAddIncome.setTypeface(Typeface.DEFAULT);

                // Button buttonAddExpense
                Button buttonAddExpense = cb01.buttonAddExpense;
                int buttonAddExpenseTextColor = themeHelper.getButtonTextColor();
                int buttonAddExpenseTextBackgroundColor = themeHelper.getImageButtonRes();
                buttonAddExpense.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
                buttonAddExpense.setTextColor(buttonAddExpenseTextColor);
                buttonAddExpense.setBackgroundResource(buttonAddExpenseTextBackgroundColor);
                buttonAddExpense.setTypeface(Typeface.DEFAULT);
                break;
            }
            case 7: {

                // Switch-only card: just the surface color, title color and the toggle.
                CardSwitchViewHolder cardSwitchViewHolder = (CardSwitchViewHolder) base;

                // Card's background
                ThemeHelper themeHelper = new ThemeHelper(activity, cardSwitchViewHolder.cardView);
                cardSwitchViewHolder.cardView.setCardBackgroundColor(themeHelper.getSurfaceColor());

                // Title
                cardSwitchViewHolder.toggleSwitch.setTextColor(themeHelper.getHighlightColor());
                cardSwitchViewHolder.toggleSwitch.setVisibility(View.VISIBLE);

                // Set data
                // Get item's data
                item = (CardTitleRes) items.get(position);

                // Set initial value by fetched data
                cardSwitchViewHolder.toggleSwitch.setChecked(item.enabled);

                // Toggle switch
                cardSwitchViewHolder.toggleSwitch.setOnCheckedChangeListener(new CardToggleListener(this, position, 0));

                break;
            }
            case 8: {

                // Another switch-only card, bound the same way but with its own layout and
                // listener code.
                ConfigButtons03ViewHolder cb03 = (ConfigButtons03ViewHolder) base;

                // Card's background
                ThemeHelper themeHelper = new ThemeHelper(activity, cb03.cardView);
                cb03.cardView.setCardBackgroundColor(themeHelper.getSurfaceColor());

                // Title
                cb03.toggleSwitch.setTextColor(themeHelper.getHighlightColor());
                cb03.toggleSwitch.setVisibility(View.VISIBLE);

                // Set data
                // Get item's data
                item = (CardTitleRes) items.get(position);

                // Set initial value by fetched data
                cb03.toggleSwitch.setChecked(item.enabled);

                // Toggle switch
                cb03.toggleSwitch.setOnCheckedChangeListener(new CardToggleListener(this, position, 5));

                break;
            }
        }
    }


    // Inflate the card layout for the view type
    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Holders for types 0 to 5 find their own views in their constructors; types 6 to 8 get
        // their fields filled here, and any other type gets the empty card layout.
        switch (viewType) {
            case 1:
                return new BalanceViewHolder(inflate3(parent, R.layout.card_balance));
            case 2:
                return new BalanceRemainingsViewHolder(inflate3(parent, R.layout.card_balance_remainings));
            case 3:
                return new ListViewHolder(inflate3(parent, R.layout.card_list));
            case 0:
                return new FlowRecentDaysViewHolder(inflate3(parent, R.layout.card_flow_recent_days));
            case 5:
                return new PieChartViewHolder(inflate3(parent, R.layout.card_chart));
            case 4:
                return new SummaryByCategoryViewHolder(inflate3(parent, R.layout.card_summary_by_category));

            case 6: {
                // Fields are set right after construction, so the holder is complete before
                // onBindViewHolder reads it.
                View view = inflate3(parent, R.layout.card_config_buttons_01);
                ConfigButtons01ViewHolder holder = new ConfigButtons01ViewHolder(view);
                holder.cardView = view.findViewById(R.id.cardView);
                holder.switchTitle = view.findViewById(R.id.switchTitle);
                holder.buttonAddIncome = view.findViewById(R.id.buttonAddIncome);
                holder.buttonAddExpense = view.findViewById(R.id.buttonAddExpense);
                return holder;
            }
            case 7: {
                View view = inflate3(parent, R.layout.card_config_buttons_02);
                CardSwitchViewHolder holder = new CardSwitchViewHolder(view);
                holder.cardView = view.findViewById(R.id.cardView);
                // The toggle field is bound to the view with id switchTitle in this layout.
                holder.toggleSwitch = view.findViewById(R.id.switchTitle);
                return holder;
            }
            case 8: {
                View view = inflate3(parent, R.layout.card_config_buttons_03);
                ConfigButtons03ViewHolder holder = new ConfigButtons03ViewHolder(view);
                holder.cardView = view.findViewById(R.id.cardView);
                // The toggle field is bound to the view with id switchTitle in this layout as
                // well.
                holder.toggleSwitch = view.findViewById(R.id.switchTitle);
                return holder;
            }

            default:
                // Unknown view types get the empty card, which onBindViewHolder leaves as
                // inflated.
                return new EmptyViewHolder(inflate3(parent, R.layout.card_empty));
        }
    }

    /**
     * Builds sample entries from categories 0 to 10, so the database must return at least eleven
     * categories for the "-" filter or get throws IndexOutOfBoundsException.
     */
    public final ArrayList<CategorySummary> createSampleExpenses() {
        // Sample expenses for the first categories
        ArrayList<CategorySummary> items = new ArrayList<>();

        ArrayList<CategoryItem2> categories = database.getCategories("-");
        int testedCategories = 10;
        // The bound is inclusive, so eleven entries are made.
        for (int i = 0; i <= testedCategories; i++) {
            String name = categories.get(i).label;
            // The selected account is read again for each entry and stored with it.
            String account = database.getSelectedAccount();
            // Each amount falls between 150 and 500 and is also passed as the entry's value.
            double amount = randomBetween(150.0D, 500.0D);
            double value = amount;
            items.add(new CategorySummary(name, "-", account, amount, value, false));
        }

        // Ordered by SortComparator(1), which fixes which entries land in the numbered rows and
        // which in the overflow row.
        Collections.sort(items, new SortComparator(1));

        return items;
    }


    /**
     * Sets the given color and the text_size_2 dimension in pixels, the style every preview text
     * in the cards shares.
     */
    public final void applyTextStyle(TextView textView, int color) {
        float textSize = activity.getResources().getDimension(R.dimen.text_size_2);
        textView.setTextColor(color);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    /**
     * Inflating against the parent without attaching gives the view the parent's layout params;
     * the list adds it later.
     */
    public static View inflate3(ViewGroup parent, int layoutId) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }

    /**
     * A new Random is made per call; the result lies from min up to but not including max, so
     * nextDouble 0.5 with 50 and 850 gives 450.
     */
    public static double randomBetween(double min, double max) {
        return new Random().nextDouble() * (max - min) + min;
    }

    /**
     * Stores "1" or "0" in show for rows whose id_card matches; cardType 3 with false sets show to
     * "0" where id_card='3'.
     */
    public final void saveCardVisibility(int cardType, boolean setVisible) {
        String value = setVisible ? "1" : "0";
        String where = StringUtils2.concat("id_card='", cardType, "'");
        database.updateColumn("table_cardviews", "show", value, where);
    }

    /** Redraws every card after the list of cards was loaded or changed. */
    public final void refreshItems() {
        notifyDataSetChanged();
    }
}
