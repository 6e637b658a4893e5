/*
 * Binds each cursor row of movements to an inflated row_movement layout: newView inflates a layout
 * for a new row, and bindView fills it from the cursor's current row through the database helper's
 * readers. The shared formatter is given each row's account currency just before that row's amount
 * is formatted, so its state always belongs to the row bound last.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import mic.app.gastosdiarios.R;

/**
 * Rows of table_movements: category icon and name, detail, amount in its sign's colour and,
 * when showDate is set, the date. kind 1 is the list that also carries ad rows.
 */
public class PopupAnchor extends CursorAdapter {
    public final DatabaseHelper database;
    public final Object utils;
    public final CurrencyFormatter formatter;
    public final int kind;
    public final boolean showDate;

    public PopupAnchor(Context context, Cursor cursor, DatabaseHelper database, Object utils, CurrencyFormatter formatter, int kind, boolean showDate) {
        // The third argument asks CursorAdapter to requery the cursor when its content changes.
        super(context, cursor, true);
        this.database = database;
        this.utils = utils;
        this.formatter = formatter;
        this.kind = kind;
        this.showDate = showDate;
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // attachToRoot is false because the list adds the row view to its parent itself.
        return LayoutInflater.from(context).inflate(R.layout.row_movement, parent, false);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        ThemeHelper theme = new ThemeHelper(context, view);
        String account = database.readString(cursor, "account");
        String category = database.readString(cursor, "category");
        String sign = database.readString(cursor, "sign");
        double amount = database.readDouble(cursor, "amount");
        TextView textCategory = theme.styleTextPrimary(R.id.textCategory);
        TextView textDetail = theme.styleTextSecondary(R.id.textDetail);
        TextView textAmount = theme.styleTextPrimary(R.id.textAmount);
        TextView textDate = theme.styleTextSecondary(R.id.textDate);
        ImageView image = view.findViewById(R.id.imageCategory);
        image.setImageResource(database.getCategoryIconRes(category, sign, account, false));
        textCategory.setText(category);
        textDetail.setText(database.readString(cursor, "detail"));
        // This must come before formatCurrency: the formatter is shared by every row, so otherwise
        // a row would show the previous row's currency.
        formatter.setIsoCode(database.getAccountIso(account));
        // Example: amount 12.5 with sign "-" is formatted as -12.5 and coloured red_900; any other
        // sign formats 12.5 and colours it green_900.
        textAmount.setText(formatter.formatCurrency(sign.equals("-") ? -amount : amount));
        textAmount.setTextColor(context.getColor(sign.equals("-") ? R.color.red_900 : R.color.green_900));
        textDate.setText(((ExpenseUtils) utils).formatShortDate(database.readString(cursor, "date")));
        // The date text is set even when hidden; GONE also frees the space it would take in the
        // row.
        textDate.setVisibility(showDate ? View.VISIBLE : View.GONE);
    }
}
