/*
 * Builds a month view of an account's records: a 6 by 7 grid of day cells and a list of daily
 * rows, each showing that day's income, expense and running balance. onAttach keeps the host
 * activity and context, and onCreateView must run after it: it loads the saved month, filters and
 * view type from preferences, resolves and inflates the 42 cells, and wires each control to a
 * listener that carries an integer action code. onResume calls updateCalendar, which rebuilds
 * everything for monthNumber and yearNumber. It sums earlier years and earlier months into an
 * opening balance, then adds each day's net as it fills cells and rows. Finally it calls
 * updateFilterButtons and savePreferences. The month, year, sign, category, income and expense
 * flags and agendaType are shared fields that the click handlers change before they ask for
 * another refresh.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;

import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.activities.ActivityAddRecords;
import mic.app.gastosdiarios.activities.ActivityMain;

/**
 * Keeps all view and filter state in public fields so that the listener classes, which get this
 * fragment passed in, can read and change it directly.
 */
public class CalendarFragment extends BaseFragment {

    public TextView monthLabel;
    public ReportAdapter adapter;

    public SharedPreferences preferences;
    public DialogHelper dialogHelper;
    public CurrencyFormatter currencyFormatter;
    public ExpenseUtils dateHelper;

    public Context context;

    public ThemeHelper viewHelper;

    public LinearLayout calendarLayout;
    public LinearLayout listLayout;
    public LinearLayout progressLayout;

    /**
     * Holds 42 cells in row-major order, row 1 columns 1 to 7 first, so a cell's index divided by
     * 7 gives its row and the remainder gives its column.
     */
    public final ArrayList<CalendarCell> dayCells = new ArrayList<>();
    /**
     * Holds one row for each dated cell of the month shown, in day order; the same list is handed
     * to each new ReportAdapter.
     */
    public final ArrayList<BalanceRow> balanceRows = new ArrayList<>();

    public final ArrayList pendingList = new ArrayList<>();
    public final ArrayList tempList = new ArrayList<>();

    public TextView accountLabel;
    public TextView categorySpinner;

    public StateHelper stateHelper;

    public boolean showExpense;
    public boolean showIncome;
    public boolean agendaFlag;
    public boolean displayFlag;
    public boolean needsRefresh;

    public ImageButton imageListButton;
    public ImageButton imageShareButton;
    public ImageButton imageIncomeButton;
    public ImageButton imageExpenseButton;

    /**
     * monthNumber is 1 to 12 as the user sees it; updateCalendar subtracts one for
     * java.util.Calendar, whose months start at 0.
     */
    public int monthNumber;
    public int yearNumber;
    /**
     * A value of 0 shows the grid, and any other value shows the list layout in its place (see
     * updateFilterButtons).
     */
    public int agendaType;

    public String monthName;
    /**
     * Holds "*" when both kinds are shown, "+" for income only and "-" for expense only;
     * updateFilterButtons sets it again on each refresh.
     */
    public String sign;
    /**
     * When this equals the localized "all" string, no category is added to the daily filters.
     */
    public String category;
    public String accountName;

    public View rootView;
    public ListView balanceList;
    public DatabaseHelper accountDatabase;

    public ActivityCallbacks2 host;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException unless the host activity implements
        // ActivityCallbacks2; host later supplies the inflater for the cells and starts the
        // add-records screen.
        this.host = (ActivityCallbacks2) (Activity) context;
        this.context = context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_calendar, container, false);

        currencyFormatter = new CurrencyFormatter(context);
        dateHelper = new ExpenseUtils(context, 24);
        dialogHelper = new DialogHelper(context);
        new ContextHelper(context);
        viewHelper = new ThemeHelper(context, rootView);
        accountDatabase = new DatabaseHelper(context);

        // Reads the label of the selected account from the database, and showAccountName may
        // shorten it for display.
        accountName = dateHelper.getAccountLabel(accountDatabase);

        preferences = dateHelper.getStorePreferences();

        // The defaults come from today's date, which is read here as dd/MM/yyyy: substring(3, 5)
        // takes the two month digits, the same layout as the date keys that updateCalendar builds.
        monthName = preferences.getString("agenda_name_month", dateHelper.getMonthName(dateHelper.todayDate()));
        monthNumber = preferences.getInt("agenda_number_month", dateHelper.parseIntSafe(dateHelper.todayDate().substring(3, 5)));
        yearNumber = preferences.getInt("agenda_number_year", dateHelper.parseYear(dateHelper.todayDate()));

        sign = preferences.getString("agenda_sign", "*");
        agendaType = preferences.getInt("agenda_type", 0);
        showExpense = preferences.getBoolean("agenda_show_expense", true);
        showIncome = preferences.getBoolean("agenda_show_income", true);
        category = preferences.getString("agenda_category", context.getString(R.string.all));

        // Both keys are cleared to empty strings each time the view is created.
        StringPrefs.putPreference(preferences, "first_date", "");
        StringPrefs.putPreference(preferences, "last_date", "");

        Toolbar toolbar = rootView.findViewById(R.id.toolbar);
        BaseActivity activity = (BaseActivity) getHostActivity();
        Objects.requireNonNull(activity);
        activity.setToolbar(toolbar);
        toolbar.getMenu().clear();

        // The account button is a static field on the main activity, so each creation binds it
        // again to this fragment, with action code 9.
        ActivityMain.accountButton.setOnClickListener(new CalendarClickListener(this, 9));

        accountLabel = viewHelper.styleMinorText(R.id.textSelectedAccount);
        showAccountName(accountName);

        viewHelper.applyLayoutMainBackground();

        calendarLayout = rootView.findViewById(R.id.layoutCalendar);
        listLayout = rootView.findViewById(R.id.layoutList);
        progressLayout = rootView.findViewById(R.id.layoutProgress);
        balanceList = viewHelper.styleListViewWithDivider(R.id.listBalances, 5);
        // A tap on a list item goes to ItemClickHandler with code 5.
        balanceList.setOnItemClickListener(new ItemClickHandler(this, 5));

        View leftButton = viewHelper.styleFlatImageButton(R.id.buttonLeft);
        View rightButton = viewHelper.styleFlatImageButton(R.id.buttonRight);

        TextView monthText = (TextView) viewHelper.rootView.findViewById(R.id.textMonth);
        monthText.setTextColor(viewHelper.getMinorTextColor());
        monthText.setBackgroundResource(viewHelper.getCellDarkRes());
        monthLabel = monthText;

        imageListButton = viewHelper.styleTouchButton(R.id.imageList);
        imageShareButton = viewHelper.styleTouchButton(R.id.imageShare);
        imageIncomeButton = viewHelper.styleTouchButton(R.id.imageIncome);
        imageExpenseButton = viewHelper.styleTouchButton(R.id.imageExpense);
        categorySpinner = viewHelper.styleEditableText(R.id.spinnerCategories);

        imageListButton.setImageResource(R.drawable.ic_view_list);
        imageShareButton.setImageResource(R.drawable.ic_export);

        categorySpinner.setText(category);

        // Each listener gets this fragment and a code, and CalendarClickListener uses the code to
        // pick the action; codes 0 to 12 are spread over the toolbar images, the arrows, the month
        // label and the buttons bound in onResume.
        leftButton.setOnClickListener(new CalendarClickListener(this, 10));
        rightButton.setOnClickListener(new CalendarClickListener(this, 11));
        monthLabel.setOnClickListener(new CalendarClickListener(this, 12));
        imageListButton.setOnClickListener(new CalendarClickListener(this, 1));
        imageShareButton.setOnClickListener(new CalendarClickListener(this, 2));
        imageIncomeButton.setOnClickListener(new CalendarClickListener(this, 3));
        imageExpenseButton.setOnClickListener(new CalendarClickListener(this, 4));
        categorySpinner.setOnClickListener(new CalendarClickListener(this, 5));

        // Cell container ids are looked up by name at run time, so the layout has to define one
        // for every row 1 to 6 and column 1 to 7; getIdentifier returns 0 for a name it cannot
        // find.
        dayCells.clear();
        for (int row = 1; row <= 6; row++) {
            for (int col = 1; col <= 7; col++) {
                String id = ExceptionFactory.buildCellId("r", row, col, "c");
                int resId = context.getResources().getIdentifier(
                        id, "id", context.getPackageName()
                );

                dayCells.add(new CalendarCell(resId));
            }
        }

        TextView h1 = viewHelper.styleTextView(R.id.h1);
        TextView h2 = viewHelper.styleTextView(R.id.h2);
        TextView h3 = viewHelper.styleTextView(R.id.h3);
        TextView h4 = viewHelper.styleTextView(R.id.h4);
        TextView h5 = viewHelper.styleTextView(R.id.h5);
        TextView h6 = viewHelper.styleTextView(R.id.h6);
        TextView h7 = viewHelper.styleTextView(R.id.h7);

        ArrayList<String> weekDays = dateHelper.getStringArray(R.array.week_days);

        // The same preference decides which column updateCalendar puts the first day in, so the
        // headers and the grid stay aligned.
        String startDay = preferences.getString("week_start_day", "sunday");

        String last;

        // Each setHeaderDay call gets the current day name and the index of the next one and
        // returns the value for the next header. With a Monday start the indices run 2 to 6 and
        // then 0, so the row begins at array index 1 and ends at index 0, and h7 is set from the
        // last returned value.
        if (startDay.equals("monday")) {
            String first = weekDays.get(1);
            last = (String) IntPrefs.setHeaderDay(dateHelper, first, h1, weekDays, 2);
            last = (String) IntPrefs.setHeaderDay(dateHelper, last, h2, weekDays, 3);
            last = (String) IntPrefs.setHeaderDay(dateHelper, last, h3, weekDays, 4);
            last = (String) IntPrefs.setHeaderDay(dateHelper, last, h4, weekDays, 5);
            last = (String) IntPrefs.setHeaderDay(dateHelper, last, h5, weekDays, 6);
            last = (String) IntPrefs.setHeaderDay(dateHelper, last, h6, weekDays, 0);
            h7.setText(dateHelper.shortWeekDay(last));
        } else {
            String first = weekDays.get(0);
            last = (String) IntPrefs.setHeaderDay(dateHelper, first, h1, weekDays, 1);
            last = (String) IntPrefs.setHeaderDay(dateHelper, last, h2, weekDays, 2);
            last = (String) IntPrefs.setHeaderDay(dateHelper, last, h3, weekDays, 3);
            last = (String) IntPrefs.setHeaderDay(dateHelper, last, h4, weekDays, 4);
            last = (String) IntPrefs.setHeaderDay(dateHelper, last, h5, weekDays, 5);
            last = (String) IntPrefs.setHeaderDay(dateHelper, last, h6, weekDays, 6);
            h7.setText(dateHelper.shortWeekDay(last));
        }

        viewHelper.styleTextView(R.id.head1);
        viewHelper.styleTextView(R.id.head2);
        viewHelper.styleTextView(R.id.head3);
        viewHelper.styleTextView(R.id.head4);

        // Inflates one cell layout into each container and keeps its views in the CalendarCell, so
        // updateCalendar can refill the text without looking the views up again.
        for (CalendarCell cellData : dayCells) {
            container = rootView.findViewById(cellData.containerId);
            View cellView = host.getLayoutInflater().inflate(R.layout.cell_calendar, container, false);
            // The local copy hides the field of the same name. It is what the per-cell ThemeHelper
            // below receives.
            Context context = this.context;
            container.addView(cellView);

            cellData.dayText = cellView.findViewById(R.id.textDay);
            cellData.incomeText = cellView.findViewById(R.id.textIncome);
            cellData.expenseText = cellView.findViewById(R.id.textExpense);
            cellData.balanceText = cellView.findViewById(R.id.textBalance);
            cellData.balanceText.setClickable(false);

            cellData.theme = new ThemeHelper(context, cellView);
            cellData.layout = cellView.findViewById(R.id.layoutCell);
            cellData.layout.setClickable(true);

            cellData.dayText.setTextColor(cellData.theme.getMinorTextColor());

            // Income text is green_900 on themes whose name does not start with "dark" and the
            // lighter green_400 on dark themes; expense text below uses the red pair the same way.
            ThemeHelper incomeTheme = cellData.theme;
            int incomeColor = incomeTheme.context.getColor(R.color.green_900);
            if (incomeTheme.themeName.startsWith("dark")) {
                incomeColor = incomeTheme.context.getColor(R.color.green_400);
            }
            cellData.incomeText.setTextColor(incomeColor);

            ThemeHelper expenseTheme = cellData.theme;
            int expenseColor = expenseTheme.context.getColor(R.color.red_900);
            if (expenseTheme.themeName.startsWith("dark")) {
                expenseColor = expenseTheme.context.getColor(R.color.red_400);
            }
            cellData.expenseText.setTextColor(expenseColor);

            cellData.balanceText.setTextColor(cellData.theme.getTextColorSecondary());

            // Every cell gets a listener with code 9 and its own CalendarCell, so a tap can reach
            // that cell's date; updateCalendar makes undated cells unclickable.
            cellData.layout.setOnClickListener(new ActionClickListener(9, this, cellData));
        }

        // The view handed back to the system is stateHelper's content view, not rootView; until
        // stateHelper reports ready, updateCalendar does nothing.
        stateHelper = new StateHelper(this, rootView, new DispatchRunnable(this, 28));
        return stateHelper.contentView;
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Redraws on every resume, so changes made on other screens show up when the user returns.
        updateCalendar();
        new ObjectHolder(context, 12);

        // Mode 1 binds the single floating button with code 0. Mode 2 binds the three coloured
        // buttons with codes 6, 7 and 8. Any other value leaves all four unbound by this fragment.
        final int mode = preferences.getInt("floating_button", 1);
        if (mode == 1) {
            ActivityMain.floatingButton.setOnClickListener(new CalendarClickListener(this, 0));
        }
        if (mode == 2) {
            ActivityMain.greenFab.setOnClickListener(new CalendarClickListener(this, 6));
            ActivityMain.redFab.setOnClickListener(new CalendarClickListener(this, 7));
            ActivityMain.purpleFab.setOnClickListener(new CalendarClickListener(this, 8));
        }
    }

    public final void openAddRecords(int pageIndex) {
        // Returns at once when there is no host or the fragment is detached, because both the
        // Intent and the transition need the activity.
        if (host == null || !isAttached()) return;
        Class<?> cls = null;
        // Pages 0 to 2 are stored under pager_index before the screen opens; page 3 opens the same
        // screen without storing an index, so the last stored page stays.
        if (pageIndex == 0 || pageIndex == 1 || pageIndex == 2) {
            cls = ActivityAddRecords.class;
            IntPrefs.putInt(preferences, "pager_index", pageIndex);
        } else if (pageIndex == 3) cls = ActivityAddRecords.class;
        Intent intent = new Intent(host, cls);
        startActivityIntent(intent);
        host.overridePendingTransition(R.anim.bottom_in, R.anim.fade_out);
    }

    /**
     * Builds a where clause for one day, for example date='05/03/<year>'. When a category is
     * chosen it appends AND category='...', with each single quote doubled, so Kid's toys becomes
     * 'Kid''s toys'.
     */
    public final String buildFilter(String dateFilter) {
        String filter = StringUtils2.concatThree("date='", dateFilter, "'");
        if (!category.equals(context.getString(R.string.all))) {
            String f = ExceptionFactory.concat(filter, " AND category='");
            filter = StringUtils2.concatThreeValues(f, category.replace("'", "''"), "'");
        }
        return filter;
    }

    /**
     * sign is "+" or "-". The third argument is a tag made of this class's simple name and a fixed
     * suffix.
     */
    public final double sumAmounts(String sign, String filter) {
        return accountDatabase.sumAmountsMultiCurrency(sign, filter, this.getClass().getSimpleName().concat(" (664)"));
    }

    /**
     * Direction 0 steps back and 1 steps forward, carrying into the year: back from month 1 gives
     * month 12 of the year before, and forward from 12 gives month 1 of the next year. Any other
     * value changes nothing and does not redraw.
     */
    public final void changeMonth(int direction) {
        if (direction == 0) {
            if (monthNumber > 1) {
                monthNumber--;
            } else {
                monthNumber = 12;
                yearNumber--;
            }
            updateCalendar();
        }

        if (direction == 1) {
            if (monthNumber < 12) {
                monthNumber++;
            } else {
                monthNumber = 1;
                yearNumber++;
            }
            updateCalendar();
        }
    }

    public final void setAccountSelection(int selectionIndex) {
        IntPrefs.putInt(preferences, "account_selection", selectionIndex);
    }

    /**
     * Writes the same keys that onCreateView reads, so a new view opens on the last month, filters
     * and view type. apply() writes in the background and does not report failure.
     */
    public final void savePreferences() {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("agenda_number_month", this.monthNumber);
        editor.putInt("agenda_number_year", this.yearNumber);
        editor.putString("agenda_name_month", this.monthName);
        editor.putString("agenda_sign", this.sign);
        editor.putInt("agenda_type", this.agendaType);
        editor.putBoolean("agenda_show_expense", this.showExpense);
        editor.putBoolean("agenda_show_income", this.showIncome);
        editor.putString("agenda_category", this.category);
        editor.apply();
    }

    /**
     * An empty name leaves the database selection as it is but still reloads the label and the
     * calendar. After a switch the formatter is rebuilt, so it is created with the new selection
     * already in place.
     */
    public final void changeAccount(String name) {
        if (!name.isEmpty()) {
            accountDatabase.clearAccountSelection();
            accountDatabase.selectAccount(name);
            currencyFormatter = new CurrencyFormatter(context);
        }
        accountName = dateHelper.getAccountLabel(accountDatabase);
        showAccountName(accountName);
        updateCalendar();
    }

    public final void showAccountName(String account) {
        String shortName;
        // The test uses >=, so a name exactly getMaxChars() long is also cut and gets "..."; with
        // a limit of 10, a name of 10 or 12 characters shows its first 10 followed by "...".
        if (account.length() >= dateHelper.getMaxChars()) {
            shortName = account.substring(0, dateHelper.getMaxChars()).concat("...");
            accountLabel.setText(shortName);
        } else {
            accountLabel.setText(account);
        }
    }

    /**
     * Applies to all 42 cells, blank ones included, and those have empty text anyway.
     */
    public final void setCellVisibility(int incomeVisibility, int expenseVisibility) {
        for (CalendarCell cell : dayCells) {
            cell.incomeText.setVisibility(incomeVisibility);
            cell.expenseText.setVisibility(expenseVisibility);
        }
    }

    /**
     * Sets the buttons and views from showIncome, showExpense and agendaType. It starts from "*",
     * both icons off and the category picker disabled, then turns on only what the flags allow.
     */
    public final void updateFilterButtons() {
        sign = "*";

        imageIncomeButton.setImageResource(R.drawable.calendar_income_off);
        imageExpenseButton.setImageResource(R.drawable.calendar_expense_off);

        categorySpinner.setText(category);
        categorySpinner.setEnabled(false);

        boolean calendarMode = agendaType == 0;

        if (calendarMode) {
            imageListButton.setImageResource(R.drawable.ic_view_list);
            listLayout.setVisibility(View.GONE);
            calendarLayout.setVisibility(View.VISIBLE);
        } else {
            imageListButton.setImageResource(R.drawable.ic_view_calendar);
            listLayout.setVisibility(View.VISIBLE);
            calendarLayout.setVisibility(View.GONE);
        }

        // Sharing is offered only in list mode. The filter controls become INVISIBLE there, not
        // GONE, so the toolbar keeps its spacing.
        imageShareButton.setVisibility(calendarMode ? View.GONE : View.VISIBLE);
        imageIncomeButton.setVisibility(calendarMode ? View.VISIBLE : View.INVISIBLE);
        imageExpenseButton.setVisibility(calendarMode ? View.VISIBLE : View.INVISIBLE);
        categorySpinner.setVisibility(calendarMode ? View.VISIBLE : View.INVISIBLE);

        int secondary = viewHelper.getTextColorSecondary();
        viewHelper.tintImage(imageListButton, secondary);
        viewHelper.tintImage(imageShareButton, secondary);
        viewHelper.tintImage(imageIncomeButton, secondary);
        viewHelper.tintImage(imageExpenseButton, secondary);

        // With both kinds shown the category goes back to "all". The calendar has already been
        // summed with the old category during this refresh, so the reset only affects the next
        // one. If neither flag is set, sign stays "*", both icons stay off and cell visibility is
        // left as it was.
        if (showIncome && showExpense) {
            category = context.getString(R.string.all);
            categorySpinner.setText(category);
            imageIncomeButton.setImageResource(R.drawable.calendar_income_on);
            imageExpenseButton.setImageResource(R.drawable.calendar_expense_on);
            setCellVisibility(View.VISIBLE, View.VISIBLE);
        } else if (showIncome) {
            sign = "+";
            imageIncomeButton.setImageResource(R.drawable.calendar_income_on);
            categorySpinner.setEnabled(true);
            setCellVisibility(View.VISIBLE, View.INVISIBLE);
        } else if (showExpense) {
            sign = "-";
            imageExpenseButton.setImageResource(R.drawable.calendar_expense_on);
            categorySpinner.setEnabled(true);
            setCellVisibility(View.INVISIBLE, View.VISIBLE);
        }
    }

    /**
     * Returns early only when stateHelper exists and is not ready; while it is still null, the
     * refresh goes ahead.
     */
    public final void updateCalendar() {
        if (stateHelper != null) {
            if (!stateHelper.isReady()) return;
        }

        calendarLayout.setVisibility(View.GONE);
        progressLayout.setVisibility(View.VISIBLE);

        // Resets every cell before filling, so cells dated in the last month but not in this one
        // come out blank.
        for (CalendarCell cell : dayCells) {
            cell.date = "";
            cell.dayNumber = 0;
            cell.incomeAmount = 0.0;
            cell.expenseAmount = 0.0;
            cell.total = 0.0;
            cell.isSunday = false;
            cell.isToday = false;
            cell.hasDate = false;
        }

        balanceRows.clear();

        String monthLabel;

        // A month outside 1 to 12 gives an empty label, not an array index out of range.
        if (monthNumber >= 1 && monthNumber <= 12) {
            int nameIndex = monthNumber - 1;
            monthLabel = dateHelper.getArrayItem(nameIndex, R.array.months) + ", " + yearNumber;
        } else {
            monthLabel = "";
        }

        Log.i("MY_CALENDAR", "month: ".concat(monthLabel));
        this.monthLabel.setText(monthLabel);

        // Today's day, month and year are read before the calendar is moved to the first of the
        // month shown, because they are needed later to mark today's cell.
        Calendar calendar = Calendar.getInstance();

        int month = monthNumber - 1;
        int year = yearNumber;
        int current = calendar.get(Calendar.DAY_OF_MONTH);
        int todayMonth = calendar.get(Calendar.MONTH);
        int todayYear = calendar.get(Calendar.YEAR);

        calendar.set(year, month, 1);

        int maxDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, and it decides how many leading
        // cells stay blank.
        int firstDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        int cellOffset;

        String startDay = preferences.getString("week_start_day", "sunday");

        // A cell gets a date once index + cellOffset reaches firstDayOfWeek. With a Sunday start
        // and the month beginning on Wednesday (4), offset 1 puts day 1 at index 3. With a Monday
        // start, offset 2 puts it at index 2. setFirstDayOfWeek does not change DAY_OF_WEEK, so
        // the position depends on cellOffset alone.
        if (startDay.equals("monday")) {
            calendar.setFirstDayOfWeek(2);
            // with Monday first, a month starting on Sunday begins in the last column
            cellOffset = firstDayOfWeek == 1 ? -5 : 2;
        } else {
            cellOffset = 1;
        }

        // Adds income and expense of every recorded year before the one shown. These totals use no
        // category filter, but the daily sums below do.
        ArrayList years = accountDatabase.getYears("DESC");
        double totalIncome = 0.0;
        double totalExpense = 0.0;

        if (!years.isEmpty()) {
            for (int i = 0; i < years.size(); i++) {
                int year2 = dateHelper.parseIntSafe((String) years.get(i));
                if (year2 < yearNumber) {
                    totalIncome += sumAmounts("+", "year='" + year2 + "'");
                    totalExpense += sumAmounts("-", "year='" + year2 + "'");
                }
            }
        }

        // Then adds months 1 to monthNumber - 1 of the year shown, so the totals cover everything
        // before the first day of this month.
        for (int i = 1; i <= 12; i++) {
            if (i < monthNumber) {
                String yearFilter = StringUtils2.appendYearMonth(
                        new StringBuilder("year='"), yearNumber, "' AND month='", i, "'");
                totalIncome += sumAmounts("+", yearFilter);
                totalExpense += sumAmounts("-", yearFilter);
            }
        }

        // The opening balance is the account's initial balance plus the net of all earlier
        // records. Each dated cell then shows that balance carried forward through its own day.
        double runningBalance = accountDatabase.getInitialBalance2() + (totalIncome - totalExpense);
        int dayNumber = 1;
        int cellIndex = 0;

        // Fills the cells in order and gives consecutive days to the cells from the first dated
        // one on. A 31-day month starting on Saturday with a Sunday start uses indices 6 to 36, so
        // 42 cells are always enough.
        while (cellIndex < dayCells.size()) {
            CalendarCell cell = dayCells.get(cellIndex);
            if (cellIndex + cellOffset >= firstDayOfWeek && dayNumber <= maxDays) {
                String paddedDay = dateHelper.padTwoDigits(dayNumber);
                String paddedMonth = dateHelper.padTwoDigits(month + 1);

                // For day 5 of month 3, padding gives "05/03/" followed by the four-digit year,
                // which matches the date column that buildFilter queries.
                String dateKey = paddedDay + "/" + paddedMonth + "/" + year;

                double inc = sumAmounts("+", buildFilter(dateKey));
                double exp = sumAmounts("-", buildFilter(dateKey));
                runningBalance = runningBalance + inc - exp;

                // The calendar is moved to this day only to test for Sunday. Sundays get the
                // darker background below.
                calendar.set(year, month, dayNumber);

                cell.date = dateKey;
                cell.dayNumber = dayNumber;
                cell.incomeAmount = inc;
                cell.expenseAmount = exp;
                cell.total = runningBalance;
                cell.hasDate = true;

                if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) cell.isSunday = true;

                if (dayNumber == current && month == todayMonth && year == todayYear) {
                    cell.isToday = true;
                }

                BalanceRow row = new BalanceRow(dateKey, inc, exp, runningBalance);
                balanceRows.add(row);

                // This notifies the adapter from the previous refresh once per day; a new adapter
                // replaces it after the loop.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }

                dayNumber++;
            }
            cellIndex++;
        }

        calendarLayout.setVisibility(View.VISIBLE);
        progressLayout.setVisibility(View.GONE);

        for (CalendarCell cell : dayCells) {
            if (cell.hasDate) {
                // The balance strip defaults to the dark drawable, which dark themes keep; each
                // light theme name replaces it with its own gradient.
                int cellResId = R.drawable.cell_dark_black;
                if (cell.theme.themeName.equals("light_black")) {
                    cellResId = R.drawable.cell_gradient_light_black;
                }
                if (cell.theme.themeName.equals("light_blue")) {
                    cellResId = R.drawable.cell_gradient_light_blue;
                }
                if (cell.theme.themeName.equals("light_green")) {
                    cellResId = R.drawable.cell_gradient_light_green;
                }
                if (cell.theme.themeName.equals("light_pink")) {
                    cellResId = R.drawable.cell_gradient_light_pink;
                }
                if (cell.theme.themeName.equals("light_purple")) {
                    cellResId = R.drawable.cell_gradient_light_purple;
                }
                if (cell.theme.themeName.equals("light_red")) {
                    cellResId = R.drawable.cell_gradient_light_red;
                }
                if (cell.theme.themeName.equals("light_white")) {
                    cellResId = R.drawable.cell_gradient_light_white;
                }
                if (cell.theme.themeName.equals("light_yellow")) {
                    cellResId = R.drawable.cell_gradient_light_yellow;
                }

                cell.balanceText.setBackgroundResource(cellResId);

                // The background is applied in order of priority: the theme's normal cell first,
                // then the dark cell on Sundays, then the focused drawable for today, so today
                // wins over Sunday.
                cell.layout.setBackgroundResource(cell.theme.getCellDrawableRes());
                cell.layout.setClickable(true);

                if (cell.isSunday) {
                    cell.layout.setBackgroundResource(cell.theme.getCellDarkRes());
                }

                if (cell.isToday) {
                    // A theme name not listed leaves todayResId at 0, and setBackgroundResource(0)
                    // then removes the background from today's cell.
                    int todayResId = 0;
                    if (cell.theme.themeName.equals("light_black")) todayResId = R.drawable.cell_focused_black;
                    if (cell.theme.themeName.equals("light_blue")) todayResId = R.drawable.cell_focused_blue;
                    if (cell.theme.themeName.equals("light_green")) todayResId = R.drawable.cell_focused_green;
                    if (cell.theme.themeName.equals("light_pink")) todayResId = R.drawable.cell_focused_pink;
                    if (cell.theme.themeName.equals("light_purple")) todayResId = R.drawable.cell_focused_purple;
                    if (cell.theme.themeName.equals("light_red")) todayResId = R.drawable.cell_focused_red;
                    if (cell.theme.themeName.equals("light_white")) todayResId = R.drawable.cell_focused_white;
                    if (cell.theme.themeName.equals("light_yellow")) todayResId = R.drawable.cell_focused_yellow;
                    if (cell.theme.themeName.equals("dark_black")) todayResId = R.drawable.cell_focused;
                    if (cell.theme.themeName.equals("dark_blue")) todayResId = R.drawable.cell_focused;
                    if (cell.theme.themeName.equals("dark_green")) todayResId = R.drawable.cell_focused;
                    if (cell.theme.themeName.equals("dark_pink")) todayResId = R.drawable.cell_focused;
                    if (cell.theme.themeName.equals("dark_purple")) todayResId = R.drawable.cell_focused;
                    if (cell.theme.themeName.equals("dark_red")) todayResId = R.drawable.cell_focused;
                    if (cell.theme.themeName.equals("dark_white")) todayResId = R.drawable.cell_focused;
                    if (cell.theme.themeName.equals("dark_yellow")) {
                        todayResId = R.drawable.cell_focused;
                    }

                    cell.layout.setBackgroundResource(todayResId);
                }

                String day = String.valueOf(cell.dayNumber);
                // Income and expense are shown only when above zero, so days without records stay
                // blank. The balance is always shown, even when it is zero or negative.
                String cellIncome = cell.incomeAmount > 0 ? this.currencyFormatter.formatCurrency(cell.incomeAmount) : "";
                String cellExpense = cell.expenseAmount > 0 ? this.currencyFormatter.formatCurrency(cell.expenseAmount) : "";
                String balanceStr = this.currencyFormatter.formatCurrency(cell.total);

                cell.dayText.setText(day);
                cell.incomeText.setText(cellIncome);
                cell.expenseText.setText(cellExpense);
                cell.balanceText.setText(balanceStr);
            } else {
                // Cells outside the month get no background, no text and no clicks.
                cell.balanceText.setBackgroundResource(0);
                cell.layout.setBackgroundResource(0);
                cell.layout.setClickable(false);
                cell.dayText.setText("");
                cell.incomeText.setText("");
                cell.expenseText.setText("");
                cell.balanceText.setText("");
            }
        }

        // Numbers the rows 1, 2, 3 and so on in day order.
        int rowIndex = 0;
        while (rowIndex < balanceRows.size()) {
            BalanceRow row = balanceRows.get(rowIndex);
            int pos = rowIndex + 1;
            row.position = pos;
            rowIndex = pos;
        }

        // A new adapter wraps the same balanceRows list on every refresh and is set on the list,
        // which replaces the previous one.
        adapter = new ReportAdapter(
                context,
                dateHelper,
                currencyFormatter,
                balanceRows
        );
        balanceList.setAdapter(adapter);

        // Buttons are updated before saving, so the sign and category they may change are what
        // gets stored.
        updateFilterButtons();
        savePreferences();
    }
}
