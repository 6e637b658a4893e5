/*
 * Screen that reports income and expense grouped by date for the chosen account, report type and
 * period. onCreateView restores the saved settings from the store preferences, binds the views and
 * listeners, loads ad slots for non-premium users, and ends with resetViews. resetViews clears all
 * lists and totals, sets up the period spinners and starts ReportLoader on a background executor.
 * The loaders read the shared cursor and build the group lists with their running totals, the sort
 * methods order the groups and interleave ad entries through addGroupLabel, and buildReportList
 * fills the adapter, export rows and chart lists before showResults switches the views.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.activities.ActivityMain;

public class ReportsByDateFragment extends BaseFragment {
	/**
	 * Keys for the report settings that onCreateView restores and the setters persist.
	 */
	private static final String PREF_ACCOUNT_SELECTION = "account_selection";
	private static final String PREF_REPORT_TYPE = "report_date_type";
	private static final String PREF_REPORT_PERIOD = "report_date_period";
	private static final String PREF_REPORT_ORDER = "report_date_order";
	private static final String PREF_REPORT_DATE = "report_date_date";
	private static final String PREF_REPORT_MONTH = "report_date_month_number";
	private static final String PREF_REPORT_YEAR = "report_date_year_number";
	private static final String PREF_REPORT_PERIOD_1 = "report_date_period_1";
	private static final String PREF_REPORT_PERIOD_2 = "report_date_period_2";
	/**
	 * Static, so every instance of the fragment shares these chart lists and they outlive it;
	 * resetViews clears them before each reload.
	 */
	public static final ArrayList<String> labelsList = new ArrayList<>();
	public static final ArrayList<Double> incomeList = new ArrayList<>();
	public static final ArrayList<Double> balanceList = new ArrayList<>();
	public XlsReportWriter mainActivityCallbacks;
	public Cursor cursor;
	public SharedPreferences sharedPreferences;
	public CurrencyFormatter currencyFormatter;
	public ExpenseUtils preferencesHelper;
	public DialogHelper dialogHelper;
	public DatabaseHelper databaseHelper;
	public ContextHelper networkState;
	public ThemeHelper viewHelper;
	public Context context;
	public LinearLayout emptyLayout, progressLayout;
	public ListView reportList;
	public ArrayAdapter reportAdapter;
	/**
	 * Groups built by loadMovementGroups; this is the only list that buildReportList renders,
	 * exports and charts.
	 */
	public final ArrayList<MovementGroupItem> movementsByDate = new ArrayList<>();
	/**
	 * Groups built by loadDateGroups; addGroupLabel appends ad entries here when reportType is 0.
	 */
	public final ArrayList<DateGroupItem> dateGroups = new ArrayList<>();
	public final ArrayList<String[]> exportRows = new ArrayList<>();
	public final ArrayList<MovementRecord> chartEntries = new ArrayList<>();
	public ArrayList<String> dateFilterA = new ArrayList<>(), dateFilterB = new ArrayList<>();
	public final ArrayList<AdHolder> reportOptions = new ArrayList<>();
	public TextView typeSpinner, periodSpinner, leftSpinner, rightSpinner, incomeText, expenseText,
			balanceText, currencyText, selectedAccountText;
	public ImageButton graphButton, exportButton, orderButton;
	public String currentAccount, periodFirstDate, periodSecondDate;
	public String reportDate, monthName, reportTitle, reportSubtitle;
	public boolean loaded = false, accountSelected;
	/**
	 * Running totals fed by accumulateTotal; resetViews zeroes them so a reload does not add onto
	 * the previous sums.
	 */
	public double incomeTotal = 0D, expenseTotal = 0D;
	public int reportType = 0, reportPeriod = 0, reportMonth, reportYear, reportOrder = 0;
	/**
	 * groupIndex counts addGroupLabel calls since the last ad, and groupPosition is the next ad
	 * slot in reportOptions; resetViews resets neither.
	 */
	public int accountSelection, groupIndex, groupPosition;
	public ActivityCallbacks2 activity;

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		this.context = context;
		// The cast throws ClassCastException if the host activity does not implement
		// ActivityCallbacks2.
		activity = (ActivityCallbacks2)(Activity)context;
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
		View view = inflater.inflate(R.layout.fragment_reports_by_date, container, false);

		currencyFormatter = new CurrencyFormatter(context);
		preferencesHelper = new ExpenseUtils(context, 24);
		dialogHelper = new DialogHelper(context);
		databaseHelper = new DatabaseHelper(context);
		networkState = new ContextHelper(context);
		viewHelper = new ThemeHelper(context, view);
		sharedPreferences = preferencesHelper.getStorePreferences();

		// With nothing saved, the account selection is 1, type 0, period 5 and order 0, and all
		// three dates are today; month and year are parsed from the report date.
		accountSelection = sharedPreferences.getInt(PREF_ACCOUNT_SELECTION, 1);
		currentAccount = databaseHelper.getSelectedCurrency();
		reportType = sharedPreferences.getInt(PREF_REPORT_TYPE, 0);
		reportPeriod = sharedPreferences.getInt(PREF_REPORT_PERIOD, 5);
		reportOrder = sharedPreferences.getInt(PREF_REPORT_ORDER, 0);
		reportDate = sharedPreferences.getString(PREF_REPORT_DATE, preferencesHelper.todayDate());
		reportMonth = sharedPreferences.getInt(PREF_REPORT_MONTH, preferencesHelper.parseMonth(reportDate));
		reportYear = sharedPreferences.getInt(PREF_REPORT_YEAR, preferencesHelper.parseYear(reportDate));
		periodFirstDate = sharedPreferences.getString(PREF_REPORT_PERIOD_1, preferencesHelper.todayDate());
		periodSecondDate = sharedPreferences.getString(PREF_REPORT_PERIOD_2, preferencesHelper.todayDate());

		ArrayList<String> months = preferencesHelper.getStringArray(R.array.months);

		try {
			// The month number is 1-based: month 3 gives index 2, the third name in
			// R.array.months. Outside 1 to 12, monthName keeps its previous value.
			int monthIndex = reportMonth - 1;

			if (monthIndex >= 0 && monthIndex <= 11) monthName = months.get(monthIndex);
		} catch (NumberFormatException e) {
			Log.e("REPORT_BY_DATE", "error: " + e.getMessage());
			monthName = months.get(0);
			reportMonth = 1;
		}

		dateFilterA = preferencesHelper.getStringArray(R.array.reports_01);
		dateFilterB = preferencesHelper.getStringArray(R.array.reports_02);

		// Each listener receives this fragment and a distinct integer code.
		ActivityMain.accountButton.setOnClickListener(new ReportActionListener(this, 0));

		selectedAccountText = viewHelper.findTextView(R.id.textSelectedAccount);
		setAccountLabel(preferencesHelper.getAccountLabel(databaseHelper));

		viewHelper.applyTheme();

		emptyLayout = view.findViewById(R.id.layoutEmpty);
		viewHelper.styleImageView(R.id.imageSadFace);
		viewHelper.findTextView(R.id.textMessage);

		progressLayout = view.findViewById(R.id.layoutProgress);
		viewHelper.findTextView(R.id.textProgress);

		typeSpinner = viewHelper.styleTextPrimary(R.id.spinnerType);
		periodSpinner = viewHelper.styleTextPrimary(R.id.spinnerPeriod);
		leftSpinner = viewHelper.styleTextPrimary(R.id.spinnerLeft);
		rightSpinner = viewHelper.styleTextPrimary(R.id.spinnerRight);

		reportList = viewHelper.styleListViewWithDivider(R.id.listReports, 5);

		incomeText = viewHelper.styleTextPrimary(R.id.textIncome);
		expenseText = viewHelper.styleTextPrimary(R.id.textExpense);
		balanceText = viewHelper.styleTextPrimary(R.id.textBalance);
		currencyText = viewHelper.findTextView(R.id.textCurrencyUsed);

		graphButton = viewHelper.styleImageButton(R.id.buttonGraph);
		exportButton = viewHelper.styleImageButton(R.id.buttonExport);
		orderButton = viewHelper.styleImageButton(R.id.buttonOrder);

		// The saved type and period index the two filter arrays directly, so a value beyond either
		// array's size throws IndexOutOfBoundsException.
		typeSpinner.setText(dateFilterA.get(reportType));
		periodSpinner.setText(dateFilterB.get(reportPeriod));
		emptyLayout.setOnClickListener(new ReportActionListener(this, 2));
		reportList.setOnItemClickListener(new ItemClickHandler(this, 10));

		typeSpinner.setOnClickListener(new ReportActionListener(this, 7));
		periodSpinner.setOnClickListener(new ReportActionListener(this, 8));
		graphButton.setOnClickListener(new ReportActionListener(this, 9));
		exportButton.setOnClickListener(new ReportActionListener(this, 10));
		orderButton.setOnClickListener(new ReportActionListener(this, 11));

		mainActivityCallbacks = ((ActivityMain)getHostActivity()).getAppState();
		mainActivityCallbacks.refreshUi();

		// Non-premium users get three ad slots, each loaded with an AdLoadCallback that carries
		// its slot index, 0 to 2.
		if (!networkState.isPremium()) {
			AdHolder ad = new AdHolder();
			ArrayList<AdHolder> reportOptions = this.reportOptions;

			reportOptions.add(ad);
			reportOptions.add(new AdHolder());
			reportOptions.add(new AdHolder());

			AdBannerHelper bannerAds = new AdBannerHelper(context);

			for (int i = 0; i < reportOptions.size(); i++) bannerAds.loadAd(reportOptions.get(i), new AdLoadCallback(this, i, 5));
		}

		// Starts the first load with the restored settings.
		resetViews();

		return view;
	}

	@Override
	public final void onDestroyView() {
		super.onDestroyView();

		// Closes the cursor that the loaders read, if one was ever opened.
		if (cursor != null) cursor.close();
	}

	@Override
	public final void onResume() {
		super.onResume();

		new ObjectHolder(context, 12);

		CardViewsState tips = ActivityMain.appHelper;
	}

	public final void sortDateGroups() {
		boolean isBannerEnabled = !networkState.isPremium();

		if (isBannerEnabled) {
			// Comparator codes 11 and 12 give the two orders selected by reportOrder.
			if (reportOrder == 0) Collections.sort(dateGroups, new SortComparator(11));
			else Collections.sort(dateGroups, new SortComparator(12));

			// The size is captured before the loop, so ad entries that addGroupLabel appends
			// during it are not visited.
			int size = dateGroups.size();

			for (int i = 0; i < size; i++) addGroupLabel(dateGroups.get(i).date);
		}

		// Sorts again so that entries appended above are placed by the same comparator as the
		// groups.
		if (reportOrder == 0) Collections.sort(dateGroups, new SortComparator(11));
		else Collections.sort(dateGroups, new SortComparator(12));

		// Ad entries are rewritten as well: each date string becomes the text of the integer
		// returned by parseIntSafe.
		for (DateGroupItem group : dateGroups) {
			group.date = String.valueOf(preferencesHelper.parseIntSafe(group.date));
		}
	}

	public final void sortMovementGroups() {
		boolean isBannerEnabled = !networkState.isPremium();

		if (isBannerEnabled) {
			// The same two-pass sort as sortDateGroups, using comparator codes 9 and 10.
			if (reportOrder == 0) Collections.sort(movementsByDate, new SortComparator(9));
			else Collections.sort(movementsByDate, new SortComparator(10));

			int size = movementsByDate.size();

			for (int i = 0; i < size; i++) addGroupLabel(movementsByDate.get(i).date);
		}

		if (reportOrder == 0) Collections.sort(movementsByDate, new SortComparator(9));
		else Collections.sort(movementsByDate, new SortComparator(10));

		for (MovementGroupItem movement : movementsByDate) {
			movement.date = String.valueOf(preferencesHelper.parseIntSafe(movement.date));
		}
	}

	public final String shortMonthLabel(String month) {
		String language = context.getString(R.string.language);

		// Cuts a month name to three letters, so "September" becomes "Sep". Names are left whole
		// when the language string is chinese or hindi, or when the name has fewer than three
		// characters.
		if (!language.equals("chinese") && !language.equals("hindi") && month.length() >= 3) return month.substring(0, 3);

		return month;
	}

	public final Cursor queryMovements(String inputWhere, String order) {
		String transferWhere = preferencesHelper.buildTransferFilter("transfers_reports_by_date");
		// The accounts clause, the caller's condition and the transfer filter are joined by single
		// spaces, so inputWhere must form valid SQL between the other two.
		String where = databaseHelper.accountsWhereClause() + " " + inputWhere + " " + transferWhere;

		// The clause and order are stored in the preferences before the query on table_movements
		// runs.
		ColorListFiller.putString(sharedPreferences, "cursor_where", where);
		ColorListFiller.putString(sharedPreferences, "cursor_order", order);

		return databaseHelper.queryWithOrder("table_movements", "*", where, order);
	}

	public final String monthNameAt(int monthNumber) {
		String[] months = context.getResources().getStringArray(R.array.months);
		// monthNumber 1 gives the first name; 0, or a number above the array length, throws
		// ArrayIndexOutOfBoundsException.
		String monthName = months[monthNumber - 1];

		return monthName;
	}

	public final String signSymbol() {
		String symbol = "";

		// Type 1 gives "+"; every other type gives "-".
		if (reportType == 1) symbol = "+";
		else symbol = "-";

		return symbol;
	}

	public final String readCursorValue(String columnName) {
		return databaseHelper.readString(cursor, columnName);
	}

	public final String periodLabel() {
		String text = "";

		// Period 1 shows a from-to range, 2 shows the month name and year joined by a comma, 3 to
		// 5 show the year alone, and 6 shows the all-years string. Period 0 and any unlisted value
		// show the short report date.
		switch (reportPeriod) {
			default:
				text = preferencesHelper.formatShortDate(reportDate);
				break;
			case 1:
				text = preferencesHelper.formatShortDate(periodFirstDate) + " " + context.getString(R.string.to) + " " + preferencesHelper.formatShortDate(periodSecondDate);
				break;
			case 2:
				ArrayList<String> months = preferencesHelper.getStringArray(R.array.months);

				text = months.get(reportMonth - 1) + ", " + reportYear;
				break;
			case 3:
			case 4:
			case 5:
				text = String.valueOf(reportYear);
				break;
			case 6:
				text = context.getString(R.string.year_all);
				break;
		}

		return text;
	}

	public final double sumMovements(String sign, String extraWhere) {
		String transferWhere = preferencesHelper.buildTransferFilter("transfers_reports_by_date");
		// Unlike queryMovements, this adds no accounts clause; only the caller's condition and the
		// transfer filter form the WHERE.
		String where = extraWhere + " " + transferWhere;

		ColorListFiller.putString(sharedPreferences, "sum_where", where);

		return databaseHelper.sumAmountsMultiCurrency(sign, where, getClass().getSimpleName() + " (1134)");
	}

	public final void saveAccountSelection(int selection) {
		accountSelection = selection;

		// Keeps the field and the stored preference in step, so the next onCreateView restores
		// this selection.
		IntPrefs.putInt(sharedPreferences, PREF_ACCOUNT_SELECTION, selection);
	}

	public final int findDateGroup(String dateKey) {
		int matchedIndex = -1;

		for (int i = 0; i < dateGroups.size(); i++) {
			DateGroupItem group = dateGroups.get(i);

			// Ad entries are skipped, so they never match a date key.
			if (group.isAd) continue;

			String title = group.title;
			String groupType = group.type;

			// The field compared depends on the type: label for "label", date for "date", and
			// title for "title" and any other type. The first match wins; -1 means none.
			if (groupType.equals("label")) title = group.label;
			if (groupType.equals("date")) title = group.date;
			if (groupType.equals("title")) title = group.title;

			if (title.equals(dateKey)) {
				matchedIndex = i;
				break;
			}
		}

		return matchedIndex;
	}

	public final int findMovementGroup(String dateKey) {
		int matchedIndex = -1;

		for (int i = 0; i < movementsByDate.size(); i++) {
			MovementGroupItem movement = movementsByDate.get(i);

			// As in findDateGroup, but the title field is used for type "concept" and for unknown
			// types.
			if (movement.isAd) continue;

			String date = movement.title;
			String groupType = movement.type;

			if (groupType.equals("label")) date = movement.label;
			if (groupType.equals("date")) date = movement.date;
			if (groupType.equals("concept")) date = movement.title;

			if (date.equals(dateKey)) {
				matchedIndex = i;
				break;
			}
		}

		return matchedIndex;
	}

	public final void onSearchChanged(String query) {
		// A non-empty query replaces the account selection and rebuilds the currency formatter for
		// it; an empty query only refreshes the label and reloads.
		if (!query.isEmpty()) {
			databaseHelper.clearAccountSelection();
			databaseHelper.selectAccount(query);

			currencyFormatter = new CurrencyFormatter(context);
		}

		setAccountLabel(preferencesHelper.getAccountLabel(databaseHelper));
		resetViews();
	}

	// Periodically inserts an ad entry between the groups when ads are shown
	public final void addGroupLabel(String label) {
		boolean isBannerEnabled = !networkState.isPremium();

		if (isBannerEnabled) {
			ArrayList<AdHolder> ads = reportOptions;

			if (!ads.isEmpty()) {
				// Starting from 0, the first ten calls only count up, and the eleventh appends an
				// ad and sets the count back to 1. After that an ad follows every tenth call.
				if (groupIndex == 10) {
					AdHolder banner = ads.get(groupPosition);
					LoadedAd adService = banner.ad;

					if (adService == null) adService = null;

					// reportType 0 puts the ad among the date groups; any other type puts it among
					// the movement groups.
					if (reportType == 0) {
						DateGroupItem movement = new DateGroupItem(adService, groupPosition, label);
						dateGroups.add(movement);
					} else {
						MovementGroupItem movement = new MovementGroupItem(adService, groupPosition, label);
						movementsByDate.add(movement);
					}

					// Cycles through the slots: with three holders, positions run 0, 1, 2, 0 and
					// so on.
					groupPosition = (groupPosition + 1) % ads.size();
					groupIndex = 1;
				} else groupIndex++;
			}
		}
	}

	public final void loadDateGroups() {
		// Needs an open cursor. The first pass adds one group per formatted date that
		// findDateGroup has not matched yet; the second pass fills in the sums.
		if (cursor.moveToFirst()) {
			ArrayList<DateGroupItem> groupsList = dateGroups;

			do {
				String date = readCursorValue("date");
				String value = preferencesHelper.formatDate(date);
				int groupIndex = findDateGroup(value);

				if (groupIndex == -1) {
					// The day is the first two characters of the raw date, so a shorter date
					// string throws StringIndexOutOfBoundsException.
					String day = date.substring(0, 2);

					groupsList.add(new DateGroupItem(value, day, date, 0D, 0D));
					addGroupLabel(date);
				}
			} while (cursor.moveToNext());
		}

		if (!dateGroups.isEmpty()) {
			for (int i = 0; i < dateGroups.size(); i++) {
				DateGroupItem group = dateGroups.get(i);

				if (!group.isAd) {
					String date = group.date;

					double incomeValue = 0D;
					double expenseValue = 0D;

					// Each non-ad group costs two sum queries, one per sign, and both results also
					// go into the running totals.
					incomeValue = sumMovements("+", "date='" + date + "'");
					expenseValue = sumMovements("-", "date='" + date + "'");
					group.income = incomeValue;
					group.expense = expenseValue;

					dateGroups.set(i, group);
					accumulateTotal(incomeValue, "+");
					accumulateTotal(expenseValue, "-");
				}
			}
		}
	}

	public final void loadMovementGroups() {
		// Each new date group takes the sign of the first cursor row seen for that date. If that
		// row is "-", the group later sums only that date's "-" movements and adds them to
		// expenseTotal.
		if (cursor.moveToFirst()) {
			ArrayList<MovementGroupItem> groupsList = movementsByDate;

			do {
				String date = readCursorValue("date");
				String value = preferencesHelper.formatShortDate(date);
				String sign = readCursorValue("sign");
				int group = findMovementGroup(value);

				if (group == -1) {
					groupsList.add(new MovementGroupItem(preferencesHelper.formatShortDate(date), date.substring(0, 2), date, sign, 0D));
					addGroupLabel(date);
				}
			} while (cursor.moveToNext());
		}

		if (!movementsByDate.isEmpty()) {
			for (int i = 0; i < movementsByDate.size(); i++) {
				MovementGroupItem movement = movementsByDate.get(i);

				if (!movement.isAd) {
					String date = movement.date;
					String sign = movement.sign;

					double amountValue = 0D;

					// Sums only the group's own sign for that date.
					amountValue = sumMovements(sign, "date='" + date + "'");
					movement.amount = amountValue;

					movementsByDate.set(i, movement);
					accumulateTotal(amountValue, sign);
				}
			}
		}
	}

	public final void setButtonsEnabled(boolean enabled) {
		// The spinners are null-checked, but the export and graph buttons are not, so this must
		// run after onCreateView has bound them.
		if (typeSpinner != null) typeSpinner.setEnabled(enabled);
		if (periodSpinner != null) periodSpinner.setEnabled(enabled);
		if (leftSpinner != null) leftSpinner.setEnabled(enabled);
		if (rightSpinner != null) rightSpinner.setEnabled(enabled);

		exportButton.setEnabled(enabled);
		graphButton.setEnabled(enabled);
	}

	public final void setAccountLabel(String label) {
		// A label of at least getMaxChars characters is cut and given "...": with a limit of 10, a
		// 12-character label shows 10 characters plus the ellipsis. A label exactly at the limit
		// gets the ellipsis too.
		if (label.length() >= preferencesHelper.getMaxChars()) {
			String limitedText = label.substring(0, preferencesHelper.getMaxChars()) + "...";

			selectedAccountText.setText(limitedText);
		} else selectedAccountText.setText(label);
	}

	public final void showDatePicker(TextView targetView, int pickerType) {
		String dateValue = reportDate;

		// pickerType 1 edits the period start and 2 the period end; any other value edits the
		// single report date.
		if (pickerType == 1) dateValue = periodFirstDate;
		else if (pickerType == 2) dateValue = periodSecondDate;

		CalendarDialogFragment.newInstance(dateValue, new DateSelectedListener(this, targetView, pickerType, 1)).show(getHostFragmentManager(), "DIALOG_FRAGMENT_CALENDAR");
	}

	public final void showOptionsDialog(TextView targetView) {
		Dialog dialog = dialogHelper.createDialog(R.layout.dialog_listview, true);

		// The years come newest first, and the target's current text is passed along with them to
		// buildSelectionList.
		ArrayList<String> items = databaseHelper.getYears("DESC");

		preferencesHelper.buildSelectionList(dialog, targetView.getText().toString(), items).setOnItemClickListener(new ListItemSelectedListener(this, items, targetView, dialog, 1));
	}

	public final void accumulateTotal(double amount, String sign) {
		// Any sign other than "+" counts as expense.
		if (sign.equals("+")) incomeTotal += amount;
		else expenseTotal += amount;
	}

	public final void showResults(boolean isError) {
		progressLayout.setVisibility(View.GONE);

		if (!isError) {
			graphButton.setVisibility(View.VISIBLE);
			exportButton.setVisibility(View.VISIBLE);
			orderButton.setVisibility(View.VISIBLE);
			reportList.setVisibility(View.VISIBLE);
			incomeText.setVisibility(View.VISIBLE);
			expenseText.setVisibility(View.VISIBLE);
			balanceText.setVisibility(View.VISIBLE);
			emptyLayout.setVisibility(View.GONE);

			incomeText.setText(currencyFormatter.formatCurrency(incomeTotal));
			expenseText.setText(currencyFormatter.formatCurrency(expenseTotal));
			// Balance is income minus expense: 150 and 40 give 110.
			balanceText.setText(currencyFormatter.formatCurrency(incomeTotal - expenseTotal));

			// When the formatter hides the symbol, the ISO code is shown in its own text view
			// instead.
			if (currencyFormatter.isSymbolHidden()) {
				String text = context.getString(R.string.currency_used) + " " + currencyFormatter.getIsoCode();

				currencyText.setText(text);
				currencyText.setVisibility(View.VISIBLE);
			} else currencyText.setVisibility(View.GONE);
		} else {
			graphButton.setVisibility(View.INVISIBLE);
			exportButton.setVisibility(View.INVISIBLE);
			emptyLayout.setVisibility(View.VISIBLE);
			reportList.setVisibility(View.GONE);
			incomeText.setVisibility(View.INVISIBLE);
			expenseText.setVisibility(View.INVISIBLE);
			balanceText.setVisibility(View.INVISIBLE);
			currencyText.setVisibility(View.GONE);

			AnimationHelper.wobble(emptyLayout, 1000L);
		}
	}

	public final void buildReportList() {
		int rowGravity;

		// Period 0 aligns rows to the start; every other period aligns them to the end.
		if (reportPeriod == 0) rowGravity = Gravity.START;
		else rowGravity = Gravity.END;

		reportAdapter = new ReportListAdapter(context, currencyFormatter, movementsByDate, rowGravity, reportPeriod == 0);
		reportList.setAdapter(reportAdapter);

		if (!movementsByDate.isEmpty()) {
			for (int i = 0; i < movementsByDate.size(); i++) {
				MovementGroupItem movement = movementsByDate.get(i);

				if (!movement.isAd) {
					String sign = movement.sign;
					double incomeAmount = 0D, expenseAmount = 0D;

					// The amount goes into the income or the expense column according to the
					// group's sign; the other column stays 0.
					if (sign.equals("+")) incomeAmount = movement.amount;
					else expenseAmount = movement.amount;

					labelsList.add(movement.label);
					incomeList.add(movement.amount);
					// incomeList and balanceList both receive the raw amount, whatever the sign.
					balanceList.add(movement.amount);

					// Numbering uses the list position, so ad entries take numbers too: with an ad
					// at position 10, the next row is numbered 12.
					String rowIndex = String.valueOf(i + 1);
					String[] csvRow = {rowIndex, movement.title, currencyFormatter.formatNumber(incomeAmount),
									   currencyFormatter.formatNumber(expenseAmount), movement.account};

					exportRows.add(csvRow);

					String label = movement.title;
					String account = movement.account;
					MovementRecord entry = new MovementRecord(i + 1, label, incomeAmount, expenseAmount, account);

					chartEntries.add(entry);
				}
			}

			showResults(false);
		} else showResults(true);
	}

	public final void resetViews() {
		// Clears every list and both totals before the reload; otherwise the loaders would append
		// to the previous results and add onto the old sums.
		movementsByDate.clear();
		dateGroups.clear();
		chartEntries.clear();
		exportRows.clear();
		labelsList.clear();
		incomeList.clear();
		balanceList.clear();

		incomeTotal = 0D;
		expenseTotal = 0D;

		reportList.setVisibility(View.GONE);
		progressLayout.setVisibility(View.VISIBLE);
		graphButton.setVisibility(View.INVISIBLE);
		exportButton.setVisibility(View.INVISIBLE);
		orderButton.setVisibility(View.INVISIBLE);

		String zeroAmount = currencyFormatter.formatCurrency(0D);

		incomeText.setText(zeroAmount);
		expenseText.setText(zeroAmount);
		balanceText.setText(zeroAmount);

		// Each period gets its own right-spinner action code: 0 a single date (1), 1 a range (3),
		// 2 month and year (4 and 5), and 3 to 5 a year (6). Period 6 hides both spinners.
		switch (reportPeriod) {
			case 0:
				leftSpinner.setVisibility(View.INVISIBLE);
				rightSpinner.setVisibility(View.VISIBLE);

				String currentDate = preferencesHelper.formatShortDate(reportDate);

				rightSpinner.setText(currentDate);

				rightSpinner.setOnClickListener(new ReportActionListener(this, 1));
				break;
			case 1:
				String firstDate = preferencesHelper.formatShortDate(periodFirstDate);
				String secondDate = preferencesHelper.formatShortDate(periodSecondDate);
				String betweenText = context.getString(R.string.to);
				String periodText = firstDate + " " + betweenText + " " + secondDate;

				leftSpinner.setVisibility(View.GONE);
				rightSpinner.setVisibility(View.VISIBLE);
				rightSpinner.setText(periodText);

				rightSpinner.setOnClickListener(new ReportActionListener(this, 3));
				break;
			case 2:
				leftSpinner.setVisibility(View.VISIBLE);
				rightSpinner.setVisibility(View.VISIBLE);
				leftSpinner.setText(monthName);
				rightSpinner.setText(String.valueOf(reportYear));

				leftSpinner.setOnClickListener(new ReportActionListener(this, 4));
				rightSpinner.setOnClickListener(new ReportActionListener(this, 5));
				break;
			case 3:
			case 4:
			case 5:
				leftSpinner.setVisibility(View.INVISIBLE);
				rightSpinner.setVisibility(View.VISIBLE);
				rightSpinner.setText(String.valueOf(reportYear));

				rightSpinner.setOnClickListener(new ReportActionListener(this, 6));
				break;
			case 6:
				leftSpinner.setVisibility(View.GONE);
				rightSpinner.setVisibility(View.GONE);
				break;
		}

		// The controls stay disabled until the loader re-enables them.
		setButtonsEnabled(false);

		ExecutorService executor = Executors.newSingleThreadExecutor();
		executor.execute(new ReportLoader(this, 1));
		// shutdown still runs the task already submitted; it only stops the executor from
		// accepting new ones.
		executor.shutdown();
	}
}
