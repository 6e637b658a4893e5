/*
 * Binds each CategorySummary into a row_report_category row with the category icon, its label, the
 * formatted amount with a green or red arrow, and a ProgressChartView placed in the row's frame.
 * The chart compares the category amount with the period total. The context, database and
 * formatter given at construction are read again on every bind, while isExpenseReport only picks
 * the arrow size.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Objects;

import mic.app.gastosdiarios.R;

public final class CategoryReportAdapter extends ArrayAdapter<CategorySummary> {

    public final Context context;

    public final boolean isExpenseReport;

    public final CurrencyFormatter formatter;
    public final DatabaseHelper database;

    public CategoryReportAdapter(Context context, DatabaseHelper database, CurrencyFormatter formatter,
                                 boolean isExpenseReport, ArrayList<CategorySummary> items) {
        super(context, R.layout.row_report_category, items);
        this.context = context;
        this.formatter = formatter;
        this.database = database;
        this.isExpenseReport = isExpenseReport;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        FrameLayout containerFrame = null;
        ProgressChartView progressView;
        CategorySummary item;
        String account;
        String category;
        String categorySign;
        int categoryIconId;
        double categoryTotal;
        double periodTotal;
        boolean isExpenseReport;
        int arrowIconId;

        TextView categoryView;
        TextView amountView;

        // Only a missing row is inflated; a recycled convertView is restyled and refilled below,
        // so every view it holds has to be reset on each call.
        if (rowView == null) {

            LayoutInflater inflater = (LayoutInflater) context.
                    getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rowView = Objects.requireNonNull(inflater).inflate(R.layout.row_report_category, null);
        }
        // Styling runs on every call, not only after inflation, so reused rows also get the
        // current row background and text styles.
        ThemeHelper theme = new ThemeHelper(context, rowView);

        theme.styleRowLayout();

        // Views in CategoryReportAdapter
        ImageView categoryImageView = rowView.findViewById(R.id.imageCategory);
        // Right arrow image is inside amountView through .setCompoundDrawables()
        categoryView = theme.styleTextPrimary(R.id.textCategory);
        amountView = theme.styleTextPrimary(R.id.textAmount);

        View themedView = theme.rootView;
        // The frame is optional in the layout; when present it gets the row background and later
        // hosts the chart.
        if (themedView.findViewById(R.id.frameLayout) != null) {
            containerFrame = themedView.findViewById(R.id.frameLayout);
            containerFrame.setBackgroundResource(theme.getRowBackground());
        }

        // custom progress chart view
        progressView = new ProgressChartView(context);

        // return if there is no item
        if((item = getItem(position)) == null){
            return rowView;
        }

        account = item.account;
        category = item.category;
        categorySign = item.sign;
        categoryTotal = item.amount;
        periodTotal = item.value;

        // The database chooses the icon from the category, sign and account; a transfer item then
        // replaces whatever the lookup returned with the fixed renew icon.
        categoryIconId = database.getCategoryIconRes(category, categorySign, account, false);
        if(item.transfer){
            categoryIconId = R.drawable.ic_autorenew_grey_24dp;
        }

        isExpenseReport = this.isExpenseReport;
        // Show right arrow icon to indicate the +- sign in amount column
        arrowIconId = isExpenseReport ?
                (categorySign.equals("+") ? R.drawable.ic_arrow_right_green_18dp : R.drawable.ic_arrow_right_red_18dp) :
                (categorySign.equals("+") ? R.drawable.ic_arrow_right_green_24dp : R.drawable.ic_arrow_right_red_24dp);

        // category icon
        categoryImageView.setImageResource(categoryIconId);

        // set icon in amount side to indicate the +- sign
        amountView.setCompoundDrawablesWithIntrinsicBounds(0, 0, arrowIconId, 0);
        // this is the category name
        categoryView.setText(item.label);
        // show the total as TextView with currency
        amountView.setText(formatter.formatCurrency(categoryTotal));
        // show the progress path
        progressView.total = periodTotal;
        // item.value holds the period total and item.amount this category's own amount, so they go
        // to the chart's total and value fields crosswise.
        progressView.value = categoryTotal;
        progressView.mode = 2;
        // Clearing the frame first stops a recycled row from keeping an earlier bind's chart
        // beside the new one.
        containerFrame.removeAllViews();
        containerFrame.addView(progressView);

        return rowView;
    }

}
