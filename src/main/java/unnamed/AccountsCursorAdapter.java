/*
 * Fills list rows of accounts from a database cursor: newView inflates an empty row layout, and
 * bindView reads one account's columns through cursorReader and writes them into that row.
 * bindView maps the stored icon name to a drawable through iconResolver, sets up a new
 * ProgressChartView from the balance and limits, and puts it in the row's frame. amountFormatter
 * is shared by every row, so its ISO code is set again on each bind before the balance is
 * formatted.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import mic.app.gastosdiarios.R;

public final class AccountsCursorAdapter extends CursorAdapter {

    public final CurrencyFormatter amountFormatter;
    public final DatabaseHelper cursorReader;
    public final CardViewsState iconResolver;

    public AccountsCursorAdapter(Context context, Cursor cursor, DatabaseHelper cursorReader, CurrencyFormatter amountFormatter, CardViewsState iconResolver) {
        // Passing true selects CursorAdapter's auto-requery mode, in which the adapter requeries
        // the cursor when its content changes.
        super(context, cursor, true);
        this.amountFormatter = amountFormatter;
        this.cursorReader = cursorReader;
        this.iconResolver = iconResolver;
    }

    @Override
    public final void bindView(View view, Context context, Cursor cursor) {
        ThemeHelper helper = new ThemeHelper(context, view);
        helper.styleRowLayout();

        ImageView account_icon = view.findViewById(R.id.imageAccount);

        TextView txt_account = helper.styleTextPrimary(R.id.textAccount);

        TextView txt_isocode = helper.styleTextPrimary(R.id.textIsoCode);

        TextView txt_details = helper.styleTextPrimary(R.id.textDetails);
        TextView txt_balance = helper.styleTextPrimary(R.id.textBalance);

        FrameLayout frameLayout = view.findViewById(R.id.frameLayout);
        ProgressChartView chart = new ProgressChartView(
                context
        );

        double balance = cursorReader
                .readDouble(cursor, "balance");
        String account = cursorReader
                .readString(cursor, "account");
        String isoCode = cursorReader
                .readString(cursor, "iso_code");
        String icon = cursorReader
                .readString(cursor, "icon");
        String sign = cursorReader
                .readString(cursor, "sign");
        // The stored icon text is turned into a drawable resource id here, and that id is later
        // passed to setImageResource.
        int accountIcon = iconResolver.resolveIcon(icon);
        double availableBalance = cursorReader
                .readDouble(cursor, "balance");
        double accountLimit = cursorReader
                .readDouble(cursor, "positive_max");
        double availableCredit = cursorReader
                .readDouble(cursor, "negative_max");
        boolean isSummaryIncluded = cursorReader
                .readBoolean(cursor, "value_type");
        boolean isConsolidated = cursorReader
                .readBoolean(cursor, "include_total");

        // When value_type reads false, both limits change sign before they reach the chart, so a
        // positive_max of 500 becomes -500.
        if (!isSummaryIncluded) {
            accountLimit *= -1;
            availableCredit *= -1;
        }

        int indicatorDrawable;

        // A sign of exactly "+" selects chart mode 1 and the income drawable; any other text
        // selects mode 0 and the expense drawable.
        if (sign.equals("+")) {
            chart.moneyFormatter.setIsoCode(isoCode);
            chart.leftTotal = availableCredit;
            chart.total = accountLimit;
            chart.value = availableBalance;
            chart.mode = 1;
            indicatorDrawable = R.drawable.amount_income_dark;
        } else {
            chart.moneyFormatter.setIsoCode(isoCode);
            chart.leftTotal = availableCredit;
            chart.total = accountLimit;
            chart.value = availableBalance;
            chart.mode = 0;
            indicatorDrawable = R.drawable.amount_expense_dark;
        }

        // The formatter is shared across rows, so this row's currency must be set before
        // formatting, or the previous row's code would be used.
        amountFormatter.setIsoCode(isoCode);

        txt_account.setText(account);
        txt_isocode.setText(isoCode);
        account_icon.setImageResource(accountIcon);
        txt_balance.setText(amountFormatter.formatCurrency(balance));
        txt_account.setCompoundDrawablesWithIntrinsicBounds(indicatorDrawable, 0, 0, 0);
        txt_details.setVisibility(View.GONE);
        // Recycled rows still hold the chart added on an earlier bind, so old charts are removed
        // first to keep one per row; counting down keeps the remaining indices valid after each
        // removal.
        for (int i = frameLayout.getChildCount() - 1; i >= 0; i--) {
            if (frameLayout.getChildAt(i) instanceof ProgressChartView) {
                frameLayout.removeViewAt(i);
            }
        }
        frameLayout.addView(chart);

        // Accounts left out of the total are shown struck through
        if (!isConsolidated) {
            txt_account.setPaintFlags(txt_account.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            txt_balance.setPaintFlags(txt_balance.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            // The flag is cleared explicitly because a recycled view may still carry the
            // strike-through from another account.
            txt_account.setPaintFlags(txt_account.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            txt_balance.setPaintFlags(txt_balance.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
        }

    }

    @Override
    public final View newView(Context context, Cursor cursor, ViewGroup viewGroup) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // No parent is passed, so the inflated row is returned unattached and bindView fills it
        // afterwards.
        return inflater.inflate(R.layout.row_accounts, null);
    }

}
