/*
 * Runnable with two modes on a category-report fragment, chosen by kind. Any kind but 0 rebuilds:
 * it builds a filter clause, sum clause and title for the selected period, queries movements,
 * groups them by category into the fragment's transactions list with a running balance, sorts and
 * labels the entries, saves the selection to preferences, then posts a kind-0 instance to the main
 * looper. Kind 0 renders: it refreshes totals and, when the fragment can show views, updates
 * buttons, empty state, balance and currency labels and sets a new adapter. showSummary is set
 * when a rebuild starts and cleared by the render.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;

import mic.app.gastosdiarios.R;

public final class ReportCategoryLoader implements Runnable {
	/**
	 * 0 selects the render step; any other value selects the rebuild.
	 */
	public final int kind;
	/**
	 * All report state lives on this fragment; both modes read and write its fields directly.
	 */
	public final ReportsByCategoryFragment target;

	public ReportCategoryLoader(final ReportsByCategoryFragment fr, final int k) {
		super();
		this.kind   = k;
		this.target = fr;
	}

	@Override
	public final void run() {
		switch(this.kind) {
			case 0: {
				ReportsByCategoryFragment objfr = this.target;
				// refreshTotals runs before the lifecycle check, so it happens even when the rest
				// of the render is skipped.
				objfr.navigation.refreshTotals();
				// When the fragment is detached, paused, has no activity, is not added or has no
				// view, no view is touched, but showSummary is still cleared so a later run can
				// rebuild.
				if(objfr.detached || objfr.getActivity() == null || objfr.paused || !objfr.isAdded() || objfr.view == null) {
					objfr.showSummary = false;
					return;
				}
				// This is the same list the rebuild filled, not a copy.
				final ArrayList categoryItems = objfr.transactions;
				objfr.setControlsEnabled(true);
				// orderType 1 shows the up icon and any other value the down icon, matching the
				// comparator choice in the rebuild.
				int i = objfr.orderType == 1 ? R.drawable.ic_sort_up : R.drawable.ic_sort_down;
				objfr.orderButton.setImageResource(i);
				ThemeHelper.tintImage(objfr.orderButton, objfr.viewBinder.getIconColor());
				objfr.progressLayout.setVisibility(View.GONE);
				// Buttons and balance go INVISIBLE and keep their layout space. The list and
				// currency label go GONE and collapse.
				if(categoryItems.isEmpty()) {
					objfr.graphButton.setVisibility(View.INVISIBLE);
					objfr.exportButton.setVisibility(View.INVISIBLE);
					objfr.orderButton.setVisibility(View.INVISIBLE);
					objfr.emptyLayout.setVisibility(View.VISIBLE);
					objfr.reportList.setVisibility(View.GONE);
					objfr.balanceText.setVisibility(View.INVISIBLE);
					objfr.currencyText.setVisibility(View.GONE);
					AnimationHelper.pulseScale(objfr.emptyLayout);
				}
				else {
					objfr.graphButton.setVisibility(View.VISIBLE);
					objfr.exportButton.setVisibility(View.VISIBLE);
					objfr.orderButton.setVisibility(View.VISIBLE);
					objfr.reportList.setVisibility(View.VISIBLE);
					objfr.emptyLayout.setVisibility(View.GONE);
					objfr.balanceText.setVisibility(View.VISIBLE);
					objfr.balanceText.setText(objfr.cf.formatCurrency(objfr.balanceTotal));
					// When the formatter hides the symbol, a separate label shows the
					// currency_used text, a space and the ISO code; otherwise that label
					// collapses.
					if(objfr.cf.isSymbolHidden()) {
						StringBuilder stringbuilder = new StringBuilder();
						IntPrefs.appendString(objfr.context, R.string.currency_used, stringbuilder, " ");
						String currencyLabel = stringbuilder.append(objfr.cf.getIsoCode()).toString();
						objfr.currencyText.setText(currencyLabel);
						objfr.currencyText.setVisibility(View.VISIBLE);
					}
					else {
						objfr.currencyText.setVisibility(View.GONE);
					}
				}

				// A new adapter is created on every render, including the empty case.
				objfr.reportList.setAdapter(new CategoryReportAdapter(objfr.context, objfr.dhl, objfr.cf, objfr.dateUtils.isTablet(), categoryItems));
				objfr.showSummary = false;
				return;
			}
		}

		// Reached for every kind other than 0.
		ReportsByCategoryFragment reportscategory = this.target;
		// showSummary guards the rebuild. It is set before the work and cleared only by the kind-0
		// step. While it is set, a second run skips the rebuild and posts nothing, leaving the
		// render step to the run that is rebuilding.
		if(!reportscategory.showSummary) {
			reportscategory.showSummary = true;
			ArrayList carr = reportscategory.transactions;
			// categoryType 0 picks sign '+' and any other value '-'; the sign filters the movement
			// query and is also passed on its own to the sum.
			String s2 = reportscategory.categoryType == 0 ? "+" : "-";
			// queryText starts from the accounts clause plus a space, and each period case appends
			// AND conditions to it; sumWhere holds only the period condition.
			reportscategory.queryText = reportscategory.dhl.accountsWhereClause().concat(" ");
			// The six cases cover day, custom range, week, fortnight, month and year. A value
			// outside 0 to 5 leaves queryText as the bare accounts clause and keeps the previous
			// labels and sumWhere.
			switch(reportscategory.periodType) {
				case 0: {
					reportscategory.periodLabel = reportscategory.context.getString(R.string.report_title_per_day);
					reportscategory.dateLabel = reportscategory.periodLabel + " - " + reportscategory.dateUtils.formatShortDate(reportscategory.selectedDate);
					// The day filter uses the date column; its sumWhere tests the year as well.
					reportscategory.queryText = ExceptionFactory.finishClause(new StringBuilder().append(reportscategory.queryText).append("AND date=\'"), reportscategory.selectedDate, "\' AND sign=\'", s2, "\'");
					StringBuilder stringbuilder1 = new StringBuilder("date=\'").append(reportscategory.selectedDate).append("\' AND year=\'");
					reportscategory.sumWhere = StringUtils2.finishValue(reportscategory.yearNumber, "\'", stringbuilder1);
					break;
				}
				case 1: {
					reportscategory.periodLabel = reportscategory.context.getString(R.string.report_title_by_period);
					StringBuilder stringbuilder2 = new StringBuilder();
					stringbuilder2.append(reportscategory.periodLabel);
					stringbuilder2.append(" - ");
					stringbuilder2.append(reportscategory.dateUtils.formatShortDate(reportscategory.periodStart));
					stringbuilder2.append(" ");
					IntPrefs.appendString(reportscategory.context, R.string.to, stringbuilder2, " ");
					stringbuilder2.append(reportscategory.dateUtils.formatShortDate(reportscategory.periodEnd));
					reportscategory.dateLabel = stringbuilder2.toString();
					// Start and end keys use 00:00:00 and 23:59:59, so both boundary days fall
					// wholly inside the BETWEEN range.
					String val1 = ExpenseUtils.timestampKey(reportscategory.periodStart, "00:00:00");
					String val2 = ExpenseUtils.timestampKey(reportscategory.periodEnd, "23:59:59");
					StringBuilder stringbuilder3 = new StringBuilder();
					StringUtils2.appendParts(stringbuilder3, reportscategory.queryText, "AND date_idx BETWEEN \'", val1, "\' AND \'");
					reportscategory.queryText = ExceptionFactory.finishClause(stringbuilder3, val2, "\' AND sign=\'", s2, "\'");
					reportscategory.sumWhere = StringUtils2.joinAll("date_idx BETWEEN \'", val1, "\' AND \'", val2, "\'");
					break;
				}
				case 2: {
					reportscategory.periodLabel = reportscategory.context.getString(R.string.report_title_weekly);
					reportscategory.dateLabel = reportscategory.periodLabel + " - " + reportscategory.dateUtils.getWeekLabel(reportscategory.weekNumber, reportscategory.yearNumber) + " " + reportscategory.yearNumber;
					// For weekNumber 5 and sign '-', queryText gains AND week='5', then the quoted
					// yearNumber, then AND sign='-', and sumWhere is the same test without the
					// sign part.
					StringBuilder stringbuilder12 = new StringBuilder();
					stringbuilder12.append(reportscategory.queryText);
					stringbuilder12.append("AND week=\'");
					stringbuilder12.append(reportscategory.weekNumber);
					stringbuilder12.append("\' AND year=\'");
					stringbuilder12.append(reportscategory.yearNumber);
					stringbuilder12.append("\' AND sign=\'");
					stringbuilder12.append(s2);
					stringbuilder12.append("\'");
					reportscategory.queryText = stringbuilder12.toString();
					StringBuilder stringbuilder13 = new StringBuilder("week=\'").append(reportscategory.weekNumber).append("\' AND year=\'");
					reportscategory.sumWhere = StringUtils2.finishValue(reportscategory.yearNumber, "\'", stringbuilder13);
					break;
				}
				case 3: {
					reportscategory.periodLabel = reportscategory.context.getString(R.string.report_title_biweekly);
					reportscategory.dateLabel = reportscategory.periodLabel + " - " + reportscategory.getBiweekLabel(reportscategory.biweekNumber) + " " + reportscategory.yearNumber;
					StringBuilder stringbuilder10 = new StringBuilder();
					stringbuilder10.append(reportscategory.queryText);
					stringbuilder10.append("AND fortnight=\'");
					stringbuilder10.append(reportscategory.biweekNumber);
					stringbuilder10.append("\' AND year=\'");
					stringbuilder10.append(reportscategory.yearNumber);
					stringbuilder10.append("\' AND sign=\'");
					stringbuilder10.append(s2);
					stringbuilder10.append("\'");
					reportscategory.queryText = stringbuilder10.toString();
					StringBuilder stringbuilder8 = new StringBuilder("fortnight=\'").append(reportscategory.biweekNumber).append("\' AND year=\'");
					reportscategory.sumWhere = StringUtils2.finishValue(reportscategory.yearNumber, "\'", stringbuilder8);
					break;
				}
				case 4: {
					reportscategory.periodLabel = reportscategory.context.getString(R.string.report_title_monthly);
					reportscategory.dateLabel = reportscategory.periodLabel + " - " + reportscategory.monthName + " " + reportscategory.yearNumber;
					StringBuilder stringbuilder6 = new StringBuilder();
					stringbuilder6.append(reportscategory.queryText);
					stringbuilder6.append("AND month=\'");
					stringbuilder6.append(reportscategory.monthNumber);
					stringbuilder6.append("\' AND year=\'");
					stringbuilder6.append(reportscategory.yearNumber);
					stringbuilder6.append("\' AND sign=\'");
					stringbuilder6.append(s2);
					stringbuilder6.append("\'");
					reportscategory.queryText = stringbuilder6.toString();
					StringBuilder stringbuilder7 = new StringBuilder("month=\'").append(reportscategory.monthNumber).append("\' AND year=\'");
					reportscategory.sumWhere = StringUtils2.finishValue(reportscategory.yearNumber, "\'", stringbuilder7);
					break;
				}
				case 5: {
					reportscategory.periodLabel = reportscategory.context.getString(R.string.report_title_yearly);
					// allYears swaps the year equality for year<>'*', so rows of every year pass
					// the filter.
					if(reportscategory.allYears) {
						reportscategory.queryText = ExceptionFactory.buildClause(reportscategory.queryText, "AND year<>\'*\' AND sign=\'", s2, "\'");
						reportscategory.sumWhere = "year<>\'*\'";
						reportscategory.dateLabel = reportscategory.periodLabel + " - " + reportscategory.context.getString(R.string.year_all);
					}
					else {
						reportscategory.queryText = ExceptionFactory.startClause(reportscategory.queryText, "AND year=\'").append(reportscategory.yearNumber).append("\' AND sign=\'").append(s2).append("\'").toString();
						StringBuilder stringbuilder4 = new StringBuilder("year=\'");
						reportscategory.sumWhere = StringUtils2.finishValue(reportscategory.yearNumber, "\'", stringbuilder4);
						reportscategory.dateLabel = reportscategory.periodLabel + " - " + reportscategory.yearNumber;
					}
					break;
				}
			}

			// Clearing the list and zeroing the total first keeps a rebuild from adding onto the
			// previous results.
			carr.clear();
			reportscategory.balanceTotal = 0.0;
			reportscategory.cursor = reportscategory.queryMovements(reportscategory.queryText, "");
			// The sum clause is sumWhere, a space and the transfer filter that dateUtils builds
			// for this report.
			String s3 = StringUtils2.concatTriple(reportscategory.sumWhere, " ", reportscategory.dateUtils.buildTransferFilter("transfers_reports_by_category"));
			// d8 is the total for the chosen sign, computed once and handed to every new
			// CategorySummary.
			double d8 = reportscategory.dhl.sumAmountsMultiCurrency(s2, s3, reportscategory.getClass().getSimpleName().concat(" (935)"));
			if(reportscategory.cursor.moveToFirst()) {
				do {
					boolean flag = reportscategory.dhl.readBoolean(reportscategory.cursor, "transfer");
					String s4 = reportscategory.dhl.readString(reportscategory.cursor, "account");
					String s5 = reportscategory.dhl.readString(reportscategory.cursor, "category");
					String s6 = reportscategory.dhl.getAccountIso(s4);
					double d9 = reportscategory.dhl.readDouble(reportscategory.cursor, "amount");
					// The amount is multiplied by its account's rate unless accountSelection is 1
					// or accountName equals that account's ISO code; the converted amount feeds
					// both the balance and the category entry.
					if(reportscategory.accountSelection != 1 && !reportscategory.accountName.equals(s6)) {
						d9 *= reportscategory.dhl.getAccountRate(s4);
					}

					reportscategory.balanceTotal += d9;
					// Linear search for an entry with the same category; i ends as -1 when none
					// matches.
					int i = 0;
					while(true) {
						if(i >= carr.size()) {
							i = -1;
							break;
						}

						CategorySummary entry = (CategorySummary)carr.get(i);
						if(entry.category.equals(s5)) {
							break;
						}

						++i;
					}

					// The first row of a category creates the entry with that row's account and
					// transfer flag; later rows only add their amount and increment count.
					if(i == -1) {
						CategorySummary entry1 = new CategorySummary(s5, s2, s4, d9, d8, flag);
						carr.add(entry1);
					}
					else {
						CategorySummary entry2 = (CategorySummary)carr.get(i);
						int i2 = entry2.count + 1;
						entry2.amount += d9;
						entry2.count = i2;
						carr.set(i, entry2);
					}
				}
				while(reportscategory.cursor.moveToNext());
			}

			if(!carr.isEmpty()) {
				for(int index = 0; index < carr.size(); ++index) {
					CategorySummary item = (CategorySummary)carr.get(index);
					StringBuilder stringbuilder5 = new StringBuilder();
					stringbuilder5.append(item.category);
					stringbuilder5.append(" (");
					// The label is the category with its count in parentheses, so a count of 3 for
					// Food gives Food (3).
					item.label = StringUtils2.finishValue(item.count, ")", stringbuilder5);
				}
			}

			// orderType 0 sorts with comparator 7, any other value with comparator 8.
			if(reportscategory.orderType == 0) {
				Collections.sort(carr, new SortComparator(7));
			}
			else {
				Collections.sort(carr, new SortComparator(8));
			}

			reportscategory.cursor.close();
			// The selection that produced this report is written back, including fields the
			// current period ignores; apply saves asynchronously.
			SharedPreferences.Editor editor = reportscategory.prefs.edit();
			editor.putInt("report_category_type", reportscategory.categoryType);
			editor.putInt("report_category_period", reportscategory.periodType);
			editor.putString("report_category_date", reportscategory.selectedDate);
			editor.putInt("report_category_week_number", reportscategory.weekNumber);
			editor.putInt("report_category_biweek_number", reportscategory.biweekNumber);
			editor.putString("report_category_month_name", reportscategory.monthName);
			editor.putInt("report_category_month_number", reportscategory.monthNumber);
			editor.putInt("report_category_year_number", reportscategory.yearNumber);
			editor.putString("report_category_period_1", reportscategory.periodStart);
			editor.putString("report_category_period_2", reportscategory.periodEnd);
			editor.putBoolean("report_category_all_years", reportscategory.allYears);
			editor.apply();
		}
		else {
			return;
		}

		// Posted after a rebuild, so a render step always follows it.
		Handler h = new Handler(Looper.getMainLooper());
		// Posting through the main looper puts the render on the main thread, whichever thread ran
		// this rebuild.
		Runnable r = new ReportCategoryLoader(reportscategory, 0);
		h.post(r);
	}
}
