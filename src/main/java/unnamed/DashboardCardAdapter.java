/*
 * Builds and fills the dashboard cards of the main screen as a RecyclerView adapter, picking a
 * layout and binder per card from the cardType of each entry in items. The constructor fixes the
 * selected date and its week, half-month, month and year, stores them in preferences, then calls
 * refresh, which runs a CardViewsUpdateTask on a fresh background thread; applyUpdate later clears
 * the navigation flag and rebinds every card. Binding reads shared state (income, expense,
 * previousBalance, records, recentDays, period, currency) and the database directly for the
 * recent-records card. Card taps go through listeners that get this adapter plus a code, and
 * openAddRecords, saveReportType and the label helpers serve them.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.activities.ActivityAddRecords;
import mic.app.gastosdiarios.activities.ActivityMain;

/**
 * Adaptadora de los CardViews del main. Es llamado desde ActivityMain.
 */
public final class DashboardCardAdapter extends BaseCardAdapter {

	public final Activity activity;
	public final Context context;
	public final ExpenseUtils expenseUtils;
	/**
	 * Refers to the same ExpenseUtils object as expenseUtils, so both names share one instance.
	 */
	public final ExpenseUtils dates;
	public final DatabaseHelper db;
	public final SharedPreferences prefs;
	/**
	 * Holds expenseUtils.isTablet(); when true, the amount fields get the dark income, expense and
	 * balance drawables.
	 */
	public final boolean darkTheme;
	/**
	 * Translucent light gray (alpha 150 of 255) laid behind the overlay text of several cards.
	 */
	public final int overlayColor;
	public final ActivityMain mainActivity;

	public final BalanceCalculator calculator;
	public double income;
	public double expense;
	/**
	 * Used only by the card of type 2, where it is added to income before expense is subtracted.
	 */
	public double previousBalance;

	/**
	 * One entry per card; its cardType is the view type and its enabled flag decides whether cards
	 * 0 to 5 are filled at all.
	 */
	public ArrayList<CardTitleRes> items;
	/**
	 * Holds CategorySummary elements; the category summary card sorts this same list in place, so
	 * later binds see the sorted order.
	 */
	public ArrayList records;
	/**
	 * Passed unchanged to RecentDaysChartView each time the recent-days card binds.
	 */
	public ArrayList recentDays;


	/**
	 * The code branches on values 0 to 4; any other value gives empty titles and labels and report
	 * position 0.
	 */
	public int period;
	public String selectedDate;
	public int weekNumber;
	public int biweekNumber;
	public int monthNumber;
	public int yearNumber;

	/**
	 * Both come from the first and last entries of the ascending year list, or both equal
	 * yearNumber when the database has none.
	 */
	public final int firstMonth;
	public final int lastMonth;
	/**
	 * Not set in the constructor; cards 1, 2 and 4 and both helper methods dereference it, so it
	 * must be assigned before they run.
	 */
	public CurrencyFormatter currency;
	/**
	 * When true, the recent-days chart is built with totals and the overlay text on that card is
	 * shown.
	 */
	public boolean showTotals = false;
	/**
	 * Set by openAddRecords to block repeated taps and cleared by applyUpdate.
	 */
	public boolean navigating = false;

	/**
	 * Fields are filled in a set order: services first, then the date fields, then preferences,
	 * then the year range, and refresh comes last so the background task receives a fully built
	 * adapter.
	 */
	public DashboardCardAdapter(Context context) {
		this.income = 0;
		this.expense = 0;
		this.previousBalance = 0;
		this.items = new ArrayList();
		this.records = new ArrayList();
		this.recentDays = new ArrayList();

		// Both casts throw ClassCastException unless the context is an ActivityMain.
		this.activity = (Activity) context;
		this.context = context;

		this.expenseUtils = new ExpenseUtils(context, 24);
		this.dates = this.expenseUtils;
		this.db = new DatabaseHelper(context);
		this.prefs = expenseUtils.getStorePreferences();
		this.darkTheme = expenseUtils.isTablet();
		this.overlayColor = Color.argb(150, 240, 240, 240);
		this.mainActivity = (ActivityMain) this.activity;
		this.calculator = new BalanceCalculator(context);

		// Every period number is derived from the one selectedDate string, so all four describe
		// the same day.
		this.selectedDate = ExpenseUtils.todayDate();
		this.weekNumber = ExpenseUtils.weekOfYear(selectedDate);
		this.biweekNumber = ExpenseUtils.halfMonthIndex(selectedDate);
		this.monthNumber = ExpenseUtils.parseMonth(selectedDate);
		this.yearNumber = ExpenseUtils.parseYear(selectedDate);
		// Must follow the date fields and prefs, since saveViewState writes the four numbers
		// through prefs.
		this.saveViewState(selectedDate);

		// Each entry is a string parsed with parseIntSafe; the list order sets which entry is
		// first and which last.
		ArrayList years = db.getYears("ASC");
		if (!years.isEmpty()) {
			this.firstMonth = ExpenseUtils.parseIntSafe((String) years.get(0));
			this.lastMonth = ExpenseUtils.parseIntSafe((String) years.get(years.size() - 1));
		} else {
			this.firstMonth = this.yearNumber;
			this.lastMonth = this.firstMonth;
		}

		// Starts the asynchronous card data load; the cards show their first values only after
		// that work reports back.
		this.refresh();
	}

	/**
	 * Passing false for attachToRoot lets the RecyclerView attach the view itself while the parent
	 * still supplies layout params.
	 */
	public static View inflate2(ViewGroup viewGroup, int layoutId) {
		return LayoutInflater.from(viewGroup.getContext()).inflate(layoutId, viewGroup, false);
	}

	/**
	 * The element at index must be a DailyFlow. Its two amounts are overwritten in place.
	 */
	public static void setItemValues(int index, ArrayList list, double sum, double average) {
		// The element is cast to DailyFlow, so any other type throws ClassCastException; sum goes
		// into income and average into expense.
		DailyFlow v = (DailyFlow) list.get(index);
		v.income = sum;
		v.expense = average;
	}

	@Override
	public final int getItemCount() {
		// Zero until items is filled, since the constructor leaves the list empty.
		return this.items.size();
	}

	@Override
	public final int getItemViewType(int position) {
		// The cardType of the item is passed back to onCreateViewHolder as viewType, so both
		// methods must agree on the codes.
		return this.items.get(position).cardType;
	}

	@Override
	public final void onBindViewHolder(BaseViewHolder holder, int position) {
		int viewType = getItemViewType(position);
		// Type 99 is the placeholder card
		if (viewType == 99) {
			EmptyViewHolder emptyView = (EmptyViewHolder) holder;
			// INVISIBLE rather than GONE, so the placeholder still takes its layout space.
			emptyView.itemLayout.setVisibility(View.INVISIBLE);
			return;
		}

		Context context = this.context;
		boolean darkTheme = this.darkTheme;

		// Cases 0 to 5 fill the holder only when the item is enabled, so a disabled card keeps
		// whatever its holder showed before; cases 6 to 8 always wire their buttons.
		switch (viewType) {
			case 0: {

				if (this.items.get(position).enabled) {
					RecentDaysViewHolder v = (RecentDaysViewHolder) holder;
					ThemeHelper themeHelper = new ThemeHelper(context, v.cardView);
					v.cardView.setCardBackgroundColor(themeHelper.getSurfaceColor());
					v.textTitle.setTextColor(themeHelper.getHighlightColor());
					v.textTitle.setText(R.string.card_flow_recent_days);
					v.textOverlay.setTextColor(themeHelper.getTextColorSecondary());
					v.textOverlay.setBackgroundColor(overlayColor);
					// The overlay is shown only while showTotals is true.
					v.textOverlay.setVisibility(this.showTotals ? View.VISIBLE : View.GONE);
					v.cardView.setOnClickListener(new CardClickListener(this, 6));
					int color0 = themeHelper.getDisabledColor();
					int color1 = themeHelper.getSurfaceColor();
					ArrayList dataView = this.recentDays;
					boolean showTotals = this.showTotals;
					// A new chart view is built on every bind from the current recentDays and
					// showTotals.
					RecentDaysChartView flowChartView = new RecentDaysChartView(context, color0, color1, 3, dataView, showTotals);
					v.layoutChart.setVisibility(View.VISIBLE);
					// Clearing the container first stops a recycled holder from stacking a second
					// chart.
					v.layoutChart.removeAllViews();
					v.layoutChart.addView(flowChartView);
				}
				return;
			}
			case 1: {

				if (this.items.get(position).enabled) {
					BalanceViewHolder v = (BalanceViewHolder) holder;
					ThemeHelper themeHelper = new ThemeHelper(context, v.cardView);
					v.cardView.setCardBackgroundColor(themeHelper.getSurfaceColor());
					v.textTitle.setTextColor(themeHelper.getHighlightColor());
					v.textPeriod.setTextColor(themeHelper.getMutedColor());
					int disabledColor = themeHelper.getDisabledColor();
					v.textLabelIncome.setTextColor(disabledColor);
					v.textLabelExpense.setTextColor(disabledColor);
					v.textLabelBalance.setTextColor(disabledColor);
					v.textLabelBalance.setText(R.string.add_balance);
					v.textIncome.setTextColor(disabledColor);
					v.textExpense.setTextColor(disabledColor);
					v.textBalance.setTextColor(disabledColor);

					// Without darkTheme these fields keep whatever drawables the layout gave them.
					if (darkTheme) {
						v.textIncome.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.amount_income_dark, 0);
						v.textExpense.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.amount_expense_dark, 0);
						v.textBalance.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.amount_balance, 0);
					}

					setCurrencyLabel(v.textCurrency, themeHelper.getMutedColor());
					v.cardView.setOnClickListener(new CardClickListener(this, 12));

					String label = getPeriodTitle(1);
					v.textTitle.setText(label);

					String label1 = getPeriodLabel();
					v.textPeriod.setText(label1);

					double income = this.income;
					// Balance is income minus expense; for example income 500 and expense 320 show
					// 180, which setAmountColor paints green.
					double amount = income - this.expense;
					v.textIncome.setText(this.currency.formatCurrency(income));
					v.textExpense.setText(this.currency.formatCurrency(this.expense));
					v.textBalance.setText(this.currency.formatCurrency(amount));
					setAmountColor(v.textBalance, amount);
				}
				return;
			}
			case 2: {

				if (this.items.get(position).enabled) {
					BalanceRemainingsViewHolder v = (BalanceRemainingsViewHolder) holder;
					ThemeHelper themeHelper = new ThemeHelper(context, v.cardView);
					v.cardView.setCardBackgroundColor(themeHelper.getSurfaceColor());
					v.textTitle.setTextColor(themeHelper.getHighlightColor());
					v.textPeriod.setTextColor(themeHelper.getMutedColor());
					int disabledColor = themeHelper.getDisabledColor();
					v.textLabelIncome.setTextColor(disabledColor);
					v.textLabelPrevious.setTextColor(disabledColor);
					v.textLabelExpense.setTextColor(disabledColor);
					v.textLabelBalance.setTextColor(disabledColor);
					v.textIncome.setTextColor(disabledColor);
					v.textPrevious.setTextColor(disabledColor);
					v.textExpense.setTextColor(disabledColor);
					v.textBalance.setTextColor(disabledColor);

					if (darkTheme) {
						v.textIncome.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.amount_income_dark, 0);
						v.textPrevious.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.amount_income_dark, 0);
						v.textExpense.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.amount_expense_dark, 0);
						v.textBalance.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.amount_balance, 0);
					}

					setCurrencyLabel(v.textCurrency, themeHelper.getMutedColor());
					v.cardView.setOnClickListener(new CardClickListener(this, 10));

					String label = getPeriodTitle(2);
					v.textTitle.setText(label);

					String label1 = getPeriodLabel();
					v.textPeriod.setText(label1);

					double income = this.income;
					// Adds the carried-over balance; for example previous 100, income 500 and
					// expense 320 give 280.
					double amount = this.previousBalance + income - this.expense;
					v.textIncome.setText(this.currency.formatCurrency(income));
					v.textPrevious.setText(this.currency.formatCurrency(this.previousBalance));
					v.textExpense.setText(this.currency.formatCurrency(this.expense));
					v.textBalance.setText(this.currency.formatCurrency(amount));
					setAmountColor(v.textBalance, amount);
				}
				return;
			}
			case 3: {

				if (this.items.get(position).enabled) {
					LastRecordsViewHolder v = (LastRecordsViewHolder) holder;
					ThemeHelper themeHelper = new ThemeHelper(context, v.cardView);
					v.cardView.setCardBackgroundColor(themeHelper.getSurfaceColor());
					v.textTitle.setTextColor(themeHelper.getHighlightColor());
					v.textOverlay.setTextColor(themeHelper.getTextColorSecondary());
					v.textOverlay.setBackgroundColor(overlayColor);
					v.textTitle.setText(R.string.card_last_ten_records);

					int textColorDisabled = themeHelper.getDisabledColor();
					int textColorMuted = themeHelper.getMutedColor();
					v.cardView.setOnClickListener(new CardClickListener(this, 5));

					ArrayList<RelativeLayout> relativeLayoutArrayList = v.rows;
					ArrayList<ImageView> imageViews = v.images;
					ArrayList<TextView> textCategories = v.textCategories;
					ArrayList<TextView> textAmounts = v.textAmounts;
					ArrayList<TextView> textDetails = v.textDetails;

					// Every row is hidden first, so rows left from an earlier bind with more
					// records do not stay visible.
					int size = relativeLayoutArrayList.size();
					for (int i = 0; i < size; i++) {
						relativeLayoutArrayList.get(i).setVisibility(View.GONE);
					}

					String table = "table_movements";
					String columns = "*";
					// The row filter comes from accountsWhereClause, and date_idx DESC puts the
					// newest movement first.
					String where = db.accountsWhereClause();
					String orderBy = "date_idx DESC";

					// The cursor is read on the main thread during the bind and closed at the end
					// of either branch.
					Cursor cursor = db.queryWithOrder(table, columns, where, orderBy);

					if (cursor.moveToFirst()) {
						v.layoutList.setVisibility(View.VISIBLE);
						v.layoutEmpty.setVisibility(View.GONE);

						// Only the ten most recent records are shown
						int i = 0;
						do {
							// The loop leaves at the eleventh row, so the holder needs at least
							// ten entries in each row list.
							if (i < 10) {
								String account = db.readString(cursor, "account");
								String category = db.readString(cursor, "category");
								String detail = db.readString(cursor, "detail");
								String sign = db.readString(cursor, "sign");
								String isoCode = db.readString(cursor, "iso_code");
								double amount = db.readDouble(cursor, "amount");
								boolean isTransfer = db.readBoolean(cursor, "transfer");
								int resIcon = db.getCategoryIconRes(category, sign, account, isTransfer);
								// A movement with an empty iso_code is shown in the currency of
								// its account.
								if (isoCode.isEmpty()) {
									isoCode = db.getAccountIso(account);
								}

								ImageView imageView = imageViews.get(i);
								TextView textCategory = textCategories.get(i);
								TextView textAmount = textAmounts.get(i);
								TextView textDetail = textDetails.get(i);
								RelativeLayout relativeLayout = relativeLayoutArrayList.get(i);

								relativeLayout.setVisibility(View.VISIBLE);
								imageView.setImageResource(resIcon);
								textCategory.setText(category);
								textCategory.setTextColor(textColorDisabled);
								textDetail.setText(detail);
								textDetail.setTextColor(textColorMuted);

								// An income row (sign "+") gets the income drawable and any other
								// sign the expense drawable, in the dark or light variant.
								int amountDrawableId = darkTheme ? (sign.equals("+") ? R.drawable.amount_income_dark : R.drawable.amount_expense_dark) : (sign.equals("+") ? R.drawable.amount_income_light : R.drawable.amount_expense_light);

								// A separate formatter per row lets each amount use its own ISO
								// code instead of the shared currency.
								CurrencyFormatter currencyFormatter = new CurrencyFormatter(context);
								currencyFormatter.setIsoCode(isoCode);
								textAmount.setText(currencyFormatter.formatCurrency(amount));
								textAmount.setTextColor(textColorDisabled);
								textAmount.setCompoundDrawablesWithIntrinsicBounds(0, 0, amountDrawableId, 0);

								i++;
							} else {
								break;
							}
						} while (cursor.moveToNext());
					} else {
						v.layoutEmpty.setVisibility(View.VISIBLE);
						v.layoutList.setVisibility(View.GONE);
						AnimationHelper.wobble(v.layoutEmpty, 500);
					}

					// Closed in both the filled and the empty case.
					cursor.close();
				}
				return;
			}
			case 4: {

				if (this.items.get(position).enabled) {
					CategorySummaryViewHolder v = (CategorySummaryViewHolder) holder;
					ThemeHelper themeHelper = new ThemeHelper(context, v.cardView);
					v.cardView.setCardBackgroundColor(themeHelper.getSurfaceColor());
					v.textTitle.setTextColor(themeHelper.getHighlightColor());
					v.textPeriod.setTextColor(themeHelper.getMutedColor());
					v.textOverlay.setTextColor(themeHelper.getTextColorSecondary());
					v.textOverlay.setBackgroundColor(overlayColor);
					v.textTitle.setText(getPeriodTitle(4));

					String periodLabel = getPeriodLabel();
					v.textPeriod.setText(periodLabel);

					v.cardView.setOnClickListener(new CardClickListener(this, 11));

					// The empty layout replaces the content, and the method returns before any
					// rows or chart are touched.
					if (this.records.isEmpty()) {
						v.layoutEmpty.setVisibility(View.VISIBLE);
						v.layoutContent.setVisibility(View.GONE);
						// Defaults to true, so the empty layout wobbles only after
						// tour_add_expense has been stored as false.
						boolean tourPending = prefs.getBoolean("tour_add_expense", true);
						if (!tourPending) {
							AnimationHelper.wobble(v.layoutEmpty, 500);
						}
						return;
					}

					v.layoutContent.setVisibility(View.VISIBLE);
					v.layoutEmpty.setVisibility(View.GONE);

					int disabledColor = themeHelper.getDisabledColor();
					// Aliases this.records, so the sort below reorders the shared list.
					ArrayList arrayList = records;
					ArrayList orderDrawables = new ArrayList();
					orderDrawables.add(R.drawable.circle_shape_01);
					orderDrawables.add(R.drawable.circle_shape_02);
					orderDrawables.add(R.drawable.circle_shape_03);
					orderDrawables.add(R.drawable.circle_shape_04);
					orderDrawables.add(R.drawable.circle_shape_05);
					orderDrawables.add(R.drawable.circle_shape_06);
					orderDrawables.add(R.drawable.circle_shape_07);
					orderDrawables.add(R.drawable.circle_shape_08);
					orderDrawables.add(R.drawable.circle_shape_09);

					ArrayList textOrders = v.textOrders;
					ArrayList textCategories = v.textCategories;
					ArrayList textAmounts = v.textAmounts;

					PaletteProvider colorHelper = new PaletteProvider(context, 0);
					// Built with argument 4, while the pie card asks for argument 1.
					ArrayList chartColors = colorHelper.buildPalette(4);

					ViewGroup chartContainer = v.layoutChart;

					ArrayList<RelativeLayout> relativeLayoutArrayList = v.rows;
					// Rows are hidden first so that only rows filled in this pass appear.
					int size = relativeLayoutArrayList.size();
					for (int i = 0; i < size; i++) {
						relativeLayoutArrayList.get(i).setVisibility(View.GONE);
					}

					// RecordComparator(0) sets the order, which decides which nine categories get
					// their own rows.
					Collections.sort(arrayList, new RecordComparator(0));

					// Categories after the ninth are summed into the last row
					double others = 0;
					for (int i = 0; i < arrayList.size(); i++) {
						CategorySummary record = (CategorySummary) arrayList.get(i);
						int amountDrawableId = darkTheme ? R.drawable.amount_expense_dark : R.drawable.amount_expense_light;
						// Indices 0 to 8 get their own row, count badge and one of the nine circle
						// drawables, matching the nine entries of orderDrawables.
						if (i < 9) {
							((TextView) textOrders.get(i)).setText(String.valueOf(record.count));
							((TextView) textOrders.get(i)).setBackgroundResource((int) orderDrawables.get(i));
							((TextView) textCategories.get(i)).setText(record.category);
							((TextView) textCategories.get(i)).setTextColor(disabledColor);
							((TextView) textAmounts.get(i)).setText(this.currency.formatCurrency(record.amount));
							((TextView) textAmounts.get(i)).setCompoundDrawablesWithIntrinsicBounds(0, 0, amountDrawableId, 0);
							((TextView) textAmounts.get(i)).setTextColor(disabledColor);
							relativeLayoutArrayList.get(i).setVisibility(View.VISIBLE);
						} else {
							// With eleven records whose last two amounts are 4 and 6, row 9 shows
							// "..." with 10; with exactly ten, it shows only the tenth amount.
							others = others + record.amount;
							((TextView) textCategories.get(9)).setText("...");
							((TextView) textCategories.get(9)).setTextColor(disabledColor);
							((TextView) textAmounts.get(9)).setText(this.currency.formatCurrency(others));
							((TextView) textAmounts.get(9)).setCompoundDrawablesWithIntrinsicBounds(0, 0, amountDrawableId, 0);
							((TextView) textAmounts.get(9)).setTextColor(disabledColor);
							relativeLayoutArrayList.get(9).setVisibility(View.VISIBLE);
						}
					}

					int surfaceColor = themeHelper.getSurfaceColor();
					PieChartView pieChart = new PieChartView(context, surfaceColor, arrayList, chartColors);

					// The pie view is built before this check but added only when the holder has a
					// chart container.
					if (chartContainer != null) {
						chartContainer.removeAllViews();
						chartContainer.addView(pieChart);
					}
				}
				return;
			}
			case 5:
				if (this.items.get(position).enabled) {
					PieChartViewHolder v = (PieChartViewHolder) holder;
					ThemeHelper themeHelper = new ThemeHelper(context, v.cardView);
					v.cardView.setCardBackgroundColor(themeHelper.getSurfaceColor());
					v.textTitle.setTextColor(themeHelper.getHighlightColor());
					v.textPeriod.setTextColor(themeHelper.getMutedColor());
					v.textOverlay.setTextColor(themeHelper.getTextColorSecondary());
					v.textOverlay.setBackgroundColor(overlayColor);
					v.textTitle.setText(getPeriodTitle(5));

					String periodLabel = getPeriodLabel();
					v.textPeriod.setText(periodLabel);

					v.cardView.setOnClickListener(new ClickDispatcher(v, 9));

					// With no records the chart is hidden, the empty layout shown and wobbled, and
					// the method returns early.
					if (this.records.isEmpty()) {
						v.layoutEmpty.setVisibility(View.VISIBLE);
						v.pieChart.setVisibility(View.GONE);
						AnimationHelper.wobble(v.layoutEmpty, 500);
						return;
					}

					v.pieChart.setVisibility(View.VISIBLE);
					v.layoutEmpty.setVisibility(View.GONE);
					// Collects one entry per slice; at most ten entries are kept.
					ArrayList valueList = new ArrayList();

					// Slices after the tenth are added to the tenth one
					for (int i = 0; i < this.records.size(); i++) {
						CategorySummary record = (CategorySummary) this.records.get(i);
						float value = (float) record.amount;

						// Indices 0 to 9 add slices; from index 10 each amount is added into slot
						// 9, which is relabelled "...". For example amounts 5, 3 and 2 at indices
						// 9 to 11 end as one "..." slice of 10.
						if (i <= 9) {
							String category = record.category;
							valueList.add(new EntrySubclass(value, category));
						} else {
							EntrySubclass entry = (EntrySubclass) valueList.get(9);
							float other = value + entry.value;
							valueList.set(9, new EntrySubclass(other, "..."));
						}
					}

					// The data set gets an empty label, dp-converted offset and text size, and the
					// colors from buildPalette(1).
					ChartDataSet pieDataSet = new ChartDataSet("", valueList);
					pieDataSet.xOffset = ChartUtils.convertDpToPixel(2.0F);
					pieDataSet.textSize = ChartUtils.convertDpToPixel(5.0F);
					PaletteProvider colorHelper = new PaletteProvider(context, 0);
					pieDataSet.colors = colorHelper.buildPalette(1);

					PieChartData data = new PieSliceData(pieDataSet);
					ChartRenderer renderer = new ChartRenderer();
					// Each data set in the pie data gets the same renderer instance.
					Iterator it = data.dataSets.iterator();
					while (it.hasNext()) {
						ChartDataSet dataSet = (ChartDataSet) it.next();
						dataSet.renderer = renderer;
					}

					// Totals are recomputed and the change announced before the data reaches the
					// chart.
					data.recalculate();
					data.notifyDataChanged();

					PieChart pieChart = v.pieChart;
					// After new data is set, the last highlight is cleared so no slice stays
					// selected from earlier data.
					pieChart.setData(data);
					pieChart.y = null;
					pieChart.setLastHighlighted(null);
					pieChart.invalidate();

					// Rotation and slice labels are turned off; values are shown through the
					// legend.
					pieChart.setRotationEnabled(false);
					pieChart.setDrawSliceText(false);

					ChartLegend legend = pieChart.getLegend();
					legend.wordWrapEnabled = true;
					legend.yOffset = ChartUtils.convertDpToPixel(5.0F);
					// Redraws again so the legend wrap and offset set after the first invalidate
					// take effect.
					pieChart.invalidate();
				}
				return;
			// The theme comes from layoutMain, which onCreateViewHolder looks up for this holder
			// type.
			case 6:
				ThemeHelper themeHelper = new ThemeHelper(context, ((ButtonsViewHolder01) holder).layoutMain);
				((ButtonsViewHolder01) holder).buttonAddIncome.setTextColor(themeHelper.getButtonTextColor());
				((ButtonsViewHolder01) holder).buttonAddIncome.setBackgroundResource(themeHelper.getImageButtonRes());
				((ButtonsViewHolder01) holder).buttonAddExpense.setTextColor(themeHelper.getButtonTextColor());
				((ButtonsViewHolder01) holder).buttonAddExpense.setBackgroundResource(themeHelper.getImageButtonRes());
				((ButtonsViewHolder01) holder).buttonAddIncome.setOnClickListener(new CardClickListener(this, 0));
				((ButtonsViewHolder01) holder).buttonAddExpense.setOnClickListener(new CardClickListener(this, 1));
				return;
			// Each of the three views gets its own click code (2, 3, 4); there is no theming here.
			case 7:
				((ButtonsViewHolder02) holder).textAddIncome.setOnClickListener(new CardClickListener(this, 2));
				((ButtonsViewHolder02) holder).textAddExpense.setOnClickListener(new CardClickListener(this, 3));
				((ButtonsViewHolder02) holder).textTransfer.setOnClickListener(new CardClickListener(this, 4));
				return;
			// Same wiring as type 7 with image views and codes 7, 8 and 9.
			case 8:
				((ButtonsViewHolder03) holder).imageAddIncome.setOnClickListener(new CardClickListener(this, 7));
				((ButtonsViewHolder03) holder).imageAddExpense.setOnClickListener(new CardClickListener(this, 8));
				((ButtonsViewHolder03) holder).imageTransfer.setOnClickListener(new CardClickListener(this, 9));
				return;
		}
	}

	@Override
	public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Type 99 and any unknown type both inflate the empty card layout.
		if (viewType == 99) {
			return new EmptyViewHolder(inflate2(parent, R.layout.card_empty));
		}

		ViewGroup parentView = parent;
		switch (viewType) {
			case 0:
				return new RecentDaysViewHolder(inflate2(parentView, R.layout.card_flow_recent_days));
			case 1:
				return new BalanceViewHolder(inflate2(parentView, R.layout.card_balance));
			case 2:
				return new BalanceRemainingsViewHolder(inflate2(parentView, R.layout.card_balance_remainings));
			case 3:
				return new LastRecordsViewHolder(inflate2(parentView, R.layout.card_list));
			case 4:
				return new CategorySummaryViewHolder(inflate2(parentView, R.layout.card_summary_by_category));
			case 5:
				return new PieChartViewHolder(inflate2(parentView, R.layout.card_chart));
			// The button holders get their views assigned here by id, right after construction.
			case 6:

				View view = inflate2(parentView, R.layout.card_buttons_01);
				ButtonsViewHolder01 holder01 = new ButtonsViewHolder01(view);
				holder01.layoutMain = (LinearLayout) view.findViewById(R.id.layoutMain);
				holder01.buttonAddIncome = (Button) view.findViewById(R.id.buttonAddIncome);
				holder01.buttonAddExpense = (Button) view.findViewById(R.id.buttonAddExpense);
				return holder01;
			case 7:

				View view0 = inflate2(parentView, R.layout.card_buttons_02);
				ButtonsViewHolder02 holder02 = new ButtonsViewHolder02(view0);
				LinearLayout layoutMain = view0.findViewById(R.id.layoutMain);
				holder02.textAddIncome = view0.findViewById(R.id.textAddIncome);
				holder02.textAddExpense = view0.findViewById(R.id.textAddExpense);
				holder02.textTransfer = view0.findViewById(R.id.textTransfer);
				return holder02;
			case 8:

				View view1 = inflate2(parentView, R.layout.card_buttons_03);
				ButtonsViewHolder03 holder03 = new ButtonsViewHolder03(view1);
				LinearLayout layoutMain0 = (LinearLayout) view1.findViewById(R.id.layoutMain);
				holder03.imageAddIncome = (ImageView) view1.findViewById(R.id.imageAddIncome);
				holder03.imageAddExpense = (ImageView) view1.findViewById(R.id.imageAddExpense);
				holder03.imageTransfer = (ImageView) view1.findViewById(R.id.imageTransfer);
				return holder03;
			// An unknown cardType falls back to the empty card.
			default:
				return new EmptyViewHolder(inflate2(parentView, R.layout.card_empty));
		}
	}

	/**
	 * Only types 2, 8 and 9 write preferences; any other type just selects the drawer item. The
	 * writes are applied before selectDrawerItem runs.
	 */
	public final void saveReportType(int type) {
		SharedPreferences.Editor editor = this.prefs.edit();
		ExpenseUtils utils = this.expenseUtils;
		String today = utils.todayDate();

		int pos = 0;
		// Type 2 stores the month list settings, type 8 the date report and type 9 the category
		// report.
		if (type != 2) {
			if (type != 8) {
				if (type == 9) {

					// Maps period 1 to 4 onto positions 2 to 5; period 0 or an unknown value stays
					// at 0.
					int i = this.period;
					if (i != 0) {
						if (i == 1) {
							pos = 2;
						} else if (i == 2) {
							pos = 3;
						} else if (i == 3) {
							pos = 4;
						} else if (i == 4) {
							pos = 5;
						}
					}

					// Stores today's date, type 1, the mapped period and all four period numbers
					// of this adapter.
					editor.putString("report_category_date", today);
					editor.putInt("report_category_type", 1);
					editor.putInt("report_category_period", pos);
					editor.putInt("report_category_week_number", this.weekNumber);
					editor.putInt("report_category_biweek_number", this.biweekNumber);
					editor.putInt("report_category_month_number", this.monthNumber);
					editor.putInt("report_category_year_number", this.yearNumber);
					editor.apply();
				}
			} else {

				// Maps period 1 to 4 onto positions 3 to 6, one higher than the category report; 0
				// stays at 0.
				int i = this.period;
				if (i != 0) {
					if (i == 1) {
						pos = 3;
					} else if (i == 2) {
						pos = 4;
					} else if (i == 3) {
						pos = 5;
					} else if (i == 4) {
						pos = 6;
					}
				}

				editor.putString("report_date_date", today);
				editor.putInt("report_date_type", 0);
				editor.putInt("report_date_period", pos);
				editor.putInt("report_date_month_number", this.monthNumber);
				editor.putInt("report_date_year_number", this.yearNumber);
				editor.apply();
			}
		} else {

			// The month list always opens on today's month, in descending order.
			String monthName = utils.getMonthName(today);
			editor.putString("list_name_month", monthName);
			// The month number is parsed from characters 3 and 4 of today's date string.
			editor.putInt("list_month_number", ExpenseUtils.parseIntSafe(today.substring(3, 5)));
			editor.putInt("list_year_number", ExpenseUtils.parseYear(today));
			editor.putString("list_order", "DESC");
			editor.apply();
		}

		// Runs for every type, including those that wrote no preferences.
		this.mainActivity.selectDrawerItem(type);
	}

	/**
	 * Builds the subtitle for the current period: the short date for 0, the week label for 1, the
	 * half-month name for 2 and the month name for 3, each of 1 to 3 followed by ", " and
	 * yearNumber, and the year alone for 4. Any other period gives an empty string.
	 */
	public final String getPeriodLabel() {
		int p = this.period;
		String label = "";

		ExpenseUtils utils = this.expenseUtils;
		if (p != 0) {
			if (p != 1) {
				if (p != 2) {
					if (p != 3) {
						if (p == 4) {
							label = String.valueOf(ExpenseUtils.parseYear(this.selectedDate));
						}
					} else {
						label = utils.getMonthName(this.selectedDate) + ", " + this.yearNumber;
					}
				} else {
					int biweekNumber = ExpenseUtils.halfMonthIndex(this.selectedDate);
					// halfMonthIndex is 1-based here, so 1 reads the first label of the year's
					// list.
					String biweekName = (String) utils.buildHalfMonthLabels(this.yearNumber).get(biweekNumber - 1);
					label = biweekName + ", " + this.yearNumber;
				}
			} else {
				label = utils.getWeekLabel(this.weekNumber, this.yearNumber) + ", " + this.yearNumber;
			}
		} else {
			label = utils.formatShortDate(this.selectedDate);
		}

		return label;
	}

	/**
	 * Selects a string resource by the current period (0 to 4) and the card type; only card types
	 * 1, 2, 4 and 5 have titles, and every other combination returns an empty string.
	 */
	public final String getPeriodTitle(int cardView) {
		int period = this.period;
		String titulo = "";
		if (period != 0) {
			if (period != 1) {
				if (period != 2) {
					if (period != 3) {
						if (period == 4) {
							if (cardView == 1) {
								titulo = this.context.getString(R.string.card_balance_yearly);
							} else if (cardView == 2) {
								titulo = this.context.getString(R.string.card_balance_previous_yearly);
							} else if (cardView == 4) {
								titulo = this.context.getString(R.string.card_summary_by_category_yearly);
							} else if (cardView == 5) {
								titulo = this.context.getString(R.string.card_chart_pie_yearly);
							}
						}
					} else if (cardView == 1) {
						titulo = this.context.getString(R.string.card_balance_monthly);
					} else if (cardView == 2) {
						titulo = this.context.getString(R.string.card_balance_previous_monthly);
					} else if (cardView == 4) {
						titulo = this.context.getString(R.string.card_summary_by_category_monthly);
					} else if (cardView == 5) {
						titulo = this.context.getString(R.string.card_chart_pie_monthly);
					}
				} else if (cardView == 1) {
					titulo = this.context.getString(R.string.card_balance_biweekly);
				} else if (cardView == 2) {
					titulo = this.context.getString(R.string.card_balance_previous_biweekly);
				} else if (cardView == 4) {
					titulo = this.context.getString(R.string.card_summary_by_category_biweekly);
				} else if (cardView == 5) {
					titulo = this.context.getString(R.string.card_chart_pie_biweekly);
				}
			} else if (cardView == 1) {
				titulo = this.context.getString(R.string.card_balance_weekly);
			} else if (cardView == 2) {
				titulo = this.context.getString(R.string.card_balance_previous_weekly);
			} else if (cardView == 4) {
				titulo = this.context.getString(R.string.card_summary_by_category_weekly);
			} else if (cardView == 5) {
				titulo = this.context.getString(R.string.card_chart_pie_weekly);
			}
		} else if (cardView == 1) {
			titulo = this.context.getString(R.string.card_balance_by_day);
		} else if (cardView == 2) {
			titulo = this.context.getString(R.string.card_balance_previous_by_day);
		} else if (cardView == 4) {
			titulo = this.context.getString(R.string.card_summary_by_category_by_day);
		} else if (cardView == 5) {
			titulo = this.context.getString(R.string.card_chart_pie_by_day);
		}

		return titulo;
	}

	/**
	 * Stores the current week, half-month, month and year fields and the given date, so the fields
	 * must already hold the values to be saved.
	 */
	public final void saveViewState(String selectedDate) {
		SharedPreferences.Editor editor = this.prefs.edit();

		editor.putInt("views_month_number", this.monthNumber);
		editor.putInt("views_year", this.yearNumber);
		editor.putInt("views_week", this.weekNumber);
		editor.putInt("views_biweek", this.biweekNumber);
		editor.putString("views_date", selectedDate);
		editor.apply();
	}

	/**
	 * Sets the color first; when the symbol is hidden, it shows the text IntPrefs.appendString
	 * builds from currency_used and a space, followed by the ISO code, and otherwise it hides the
	 * view.
	 */
	public final void setCurrencyLabel(TextView textView, int textColor) {
		textView.setTextColor(textColor);
		if (this.currency.isSymbolHidden()) {
			StringBuilder builder = new StringBuilder();
			int resId = R.string.currency_used;
			Context context = this.context;
			String separator = " ";
			IntPrefs.appendString(context, resId, builder, separator);
			String isoCode = this.currency.getIsoCode();
			textView.setText(builder.append(isoCode).toString());
			textView.setVisibility(View.VISIBLE);
		} else {
			textView.setVisibility(View.GONE);
		}
	}

	/**
	 * The sign test uses the rounded amount, so a value that rounds to zero is painted green like
	 * any positive one.
	 */
	public final void setAmountColor(TextView v, double amount) {
		double roundedAmount = this.currency.roundToDecimals(amount);
		Context context = this.context;

		if (roundedAmount >= 0) {
			v.setTextColor(context.getColor(R.color.green_900));
		} else {
			v.setTextColor(context.getColor(R.color.red_900));
		}
	}

	/**
	 * Stores the tapped position as pager_index before ActivityAddRecords starts, opens it with a
	 * slide-in animation, sets navigating and posts a DispatchRunnable one second later on the
	 * main looper.
	 */
	public final void openAddRecords(int position) {
		// Ignores taps while a previous navigation is still in progress
		if (!this.navigating) {
			// Written before the activity starts, so the new screen can read the page to open.
			IntPrefs.putInt(this.prefs, "pager_index", position);

			Activity activity = this.activity;
			Intent intent = new Intent(activity, ActivityAddRecords.class);
			this.context.startActivity(intent);
			activity.overridePendingTransition(R.anim.bottom_in, R.anim.fade_out);

			// Until navigating is cleared again, for example by applyUpdate, further calls do
			// nothing.
			this.navigating = true;
			new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(this, 15), 1000L);
		}
	}

	/**
	 * Returns at once; the card data is loaded by CardViewsUpdateTask with the start time recorded
	 * here.
	 */
	public final void refresh() {
		Log.i("ADAPTER_CARD_VIEWS", "=======================================");
		Log.i("ADAPTER_CARD_VIEWS", "update()");

		long startTime = System.currentTimeMillis();
		// Each call makes a new single-thread executor, so two quick refreshes can run their tasks
		// at the same time.
		ExecutorService executor = Executors.newSingleThreadExecutor();
		executor.execute(new CardViewsUpdateTask(this, startTime, 1));
		// Shutdown accepts no new tasks but lets the submitted one finish, after which the thread
		// ends.
		executor.shutdown();
	}

	/** Shows the cards computed by the background update; runs on the main thread. */
	public final void applyUpdate() {
		// Clearing the flag here makes taps on the cards work again once the new data is shown.
		this.navigating = false;
		notifyDataSetChanged();
	}
}
