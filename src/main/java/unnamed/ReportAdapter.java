/*
 * Adapts a list to rows of either an income and expense report or a daily balance table, chosen by
 * which constructor built it. The first constructor sets viewType 1 and stores a LayoutInflater in
 * settings, the second sets viewType 0 and stores an ExpenseUtils there, so settings must be cast
 * according to viewType. getView styles each row through ThemeHelper and formats money through the
 * shared CurrencyFormatter.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Objects;

import mic.app.gastosdiarios.R;

public final class ReportAdapter extends ArrayAdapter {

	public final Context context;
	public final CurrencyFormatter formatter;
	public final int viewType;
	public final Object settings;

	public ReportAdapter(final Context context, final CurrencyFormatter formatter, final ArrayList list) {
		super(context, R.layout.row_report_double, list);
		this.viewType = 1;
		this.context = context;
		this.formatter = formatter;
		this.settings = (LayoutInflater) context.getSystemService("layout_inflater");
	}

	public int dpToPx(final int n) {
		// Converts dp to pixels with rounding: at density 2.75, 5dp gives 13.75 + 0.5 = 14.25,
		// truncated to 14.
		return (int) (n * this.context.getResources().getDisplayMetrics().density + 0.5f);
	}

	public void setPaddedText(final TextView textView, final String text) {
		textView.setText((CharSequence) text);
		final int dpToPx = this.dpToPx(2);
		final int dpToPx2 = this.dpToPx(5);
		final int dpToPx3 = this.dpToPx(2);
		final int dpToPx4 = this.dpToPx(5);

		// Padding order is left, top, right, bottom, giving 2dp at the sides and 5dp above and
		// below.
		textView.setPadding(dpToPx, dpToPx2, dpToPx3, dpToPx4);
	}

	@Override
	public final View getView(final int i, final View view, final ViewGroup viewGroup) {
		switch (this.viewType) {
			default: {
				final LayoutInflater systemService = (LayoutInflater) this.settings;
				// Report mode expects DateGroupItem elements; a null item returns the recycled
				// view unchanged.
				final DateGroupItem item = (DateGroupItem) this.getItem(i);
				View view2 = view;
				if (item != null) {
					if (item.isAd) {
						final View adView = item.ad != null ? item.ad.view : null;
						if (adView != null) {
							Objects.requireNonNull(systemService);
							final View inflate = systemService.inflate(R.layout.row_ad, null);
							final FrameLayout viewGroup2 = (FrameLayout) inflate.findViewById(R.id.layoutBanner);
							if (viewGroup2 != null) {
								// A view can have only one parent, so the banner container is
								// emptied and the ad is removed from any earlier row before being
								// added.
								if (viewGroup2.getChildCount() > 0) {
									viewGroup2.removeAllViews();
								}
								if (adView.getParent() != null) {
									((ViewGroup) adView.getParent()).removeView(adView);
								}
								viewGroup2.addView(adView);
							}
							view2 = inflate;
						} else {
							// Without an ad view, a full-width, zero-height placeholder fills the
							// position without showing anything.
							final View view3 = new View(this.context);
							view3.setLayoutParams((ViewGroup.LayoutParams) new AbsListView.LayoutParams(-1, 0));
							view2 = view3;
						}
					} else {
						Objects.requireNonNull(systemService);
						final View inflate2 = systemService.inflate(R.layout.row_report_double, null);
						final ThemeHelper themeHelper = new ThemeHelper(this.context, inflate2);
						themeHelper.styleRowLayout();
						final TextView styleTextPrimary = themeHelper.styleTextPrimary(R.id.textTitle);
						final TextView styleTextPrimary2 = themeHelper.styleTextPrimary(R.id.textConcept1);
						final TextView styleTextPrimary3 = themeHelper.styleTextPrimary(R.id.textConcept2);
						final TextView styleTextPrimary4 = themeHelper.styleTextPrimary(R.id.textConcept3);
						final TextView styleTextPrimary5 = themeHelper.styleTextPrimary(R.id.textAmount1);
						final TextView styleTextPrimary6 = themeHelper.styleTextPrimary(R.id.textAmount2);
						final TextView styleTextPrimary7 = themeHelper.styleTextPrimary(R.id.textAmount3);
						// Net amount for the period, for example income 150 and expense 40 give
						// 110; it can be negative.
						final double n = item.income - item.expense;
						styleTextPrimary5.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.amount_income_dark, 0);
						styleTextPrimary6.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.amount_expense_dark, 0);
						styleTextPrimary.setText((CharSequence) item.title);
						styleTextPrimary2.setText(R.string.add_income);
						styleTextPrimary3.setText(R.string.add_expense);
						styleTextPrimary4.setText("");
						styleTextPrimary5.setText((CharSequence) this.formatter.formatCurrency(item.income));
						styleTextPrimary6.setText((CharSequence) this.formatter.formatCurrency(item.expense));
						styleTextPrimary7.setText((CharSequence) this.formatter.formatCurrency(n));
						view2 = inflate2;
					}
				}
				return view2;
			}
			case 0: {
				View inflate3;
				// Balance mode reuses the recycled row when given one and inflates row_balance
				// only otherwise.
				if ((inflate3 = view) == null) {
					inflate3 = ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(R.layout.row_balance, (ViewGroup) null);
				}
				final ThemeHelper themeHelper2 = new ThemeHelper(this.context, inflate3);
				final View rowLayout = themeHelper2.styleRowLayout();
				final TextView styleTextPrimary8 = themeHelper2.styleTextPrimary(R.id.textDay);
				final TextView styleTextPrimary9 = themeHelper2.styleTextPrimary(R.id.textIncome);
				final TextView styleTextPrimary10 = themeHelper2.styleTextPrimary(R.id.textExpense);
				final TextView styleTextPrimary11 = themeHelper2.styleTextPrimary(R.id.textBalance);
				// Balance mode expects BalanceRow elements.
				final BalanceRow balanceRow = (BalanceRow) this.getItem(i);
				if (balanceRow != null) {
					this.settings.getClass();
					// The row for today's date gets the minor text color and a dark cell
					// background.
					if (ExpenseUtils.todayDate().equals(balanceRow.date)) {
						styleTextPrimary8.setTextColor(themeHelper2.getMinorTextColor());
						styleTextPrimary9.setTextColor(themeHelper2.getMinorTextColor());
						styleTextPrimary10.setTextColor(themeHelper2.getMinorTextColor());
						styleTextPrimary11.setTextColor(themeHelper2.getMinorTextColor());
						rowLayout.setBackgroundResource(themeHelper2.getCellDarkRes());
					}
					this.setPaddedText(styleTextPrimary8, String.valueOf(balanceRow.day));
					final double c = balanceRow.income;
					// Income and expense cells stay blank when zero or negative, while the balance
					// is always shown.
					this.setPaddedText(styleTextPrimary9, (c > 0.0) ? this.formatter.formatCurrency(c) : "");
					final double d = balanceRow.expense;
					this.setPaddedText(styleTextPrimary10, (d > 0.0) ? this.formatter.formatCurrency(d) : "");
					this.setPaddedText(styleTextPrimary11, this.formatter.formatCurrency(balanceRow.balance));
				}
				return inflate3;
			}
		}
	}

	public ReportAdapter(final Context context, final ExpenseUtils expenseUtils, final CurrencyFormatter formatter, final ArrayList list) {
		super(context, R.layout.row_balance, list);
		this.viewType = 0;
		this.context = context;
		this.formatter = formatter;
		this.settings = expenseUtils;
	}
}
