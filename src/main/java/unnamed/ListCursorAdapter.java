/*
 * Binds cursor rows in one of two layouts chosen by kind. Kind 0 shows budget rows with the spent
 * and budgeted amounts, a percentage and the period. Other kinds show frequent-record rows with
 * title, sign, status, repeat rule and dates. Both read columns by name through DatabaseHelper and
 * style views through a ThemeHelper built on each bind. The constructor fills entries, a label
 * list that bindView indexes with a cursor column, so its indexes must match that column's values.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;

import mic.app.gastosdiarios.R;

public final class ListCursorAdapter extends CursorAdapter {

    public final int kind;

    public final ExpenseUtils controller;
    public final ArrayList entries;
    public final CurrencyFormatter formatter;
    public final DatabaseHelper database;

    public ListCursorAdapter(Context context, Cursor mCursor, DatabaseHelper database,
                             ExpenseUtils controller, int kind) {
        // Passing true as the third argument asks CursorAdapter to requery automatically when the
        // cursor's content changes.
        super(context, mCursor, true);
        this.kind = kind;
        switch (kind) {
            // For kind 1, entries holds repeat-count labels by index: 0 is the lowercased forever
            // text, 1 is "1 " plus the time string, and 2 through 99 are the number plus the times
            // string. A repeat value of 3 therefore shows "3 " followed by the times string.
            case 1: {
                this.database = database;
                this.controller = controller;
                formatter = new CurrencyFormatter(context);
                ArrayList<String> en;
                en = new ArrayList<>();
                en.add(context.getString(R.string.forever).toLowerCase());
                en.add("1 " + context.getString(R.string.time));
                for (int i = 2; i <= 99; i++) {
                    en.add(i + " " + context.getString(R.string.times));
                }
                entries = en;
                return;
            }
            // Every other kind uses the reports_03 array with its element at index 1 removed, so
            // later elements move down one place and a period value of 1 selects what used to be
            // index 2.
            default: {
                formatter = new CurrencyFormatter(context);
                this.database = database;
                this.controller = controller;
                entries = controller.getStringArray(R.array.reports_03);
                entries.remove(1);
                return;
            }
        }
    }

    @Override
    public void bindView(View v, Context context, Cursor mCursor) {
        switch (kind) {
            case 0: {
                ThemeHelper theme = new ThemeHelper(context, v);

                String account;
                String category;
                String newAccount;
                String repeatString;
                int budgetPeriodValue;
                double budgetAmount;
                double spentAmount;

                int imageValueId = 0;

                theme.styleRowLayout();
                TextView accountTextView = theme.styleTextSecondary(R.id.textAccount);
                TextView amountTextView = theme.styleTextPrimary(R.id.textAmount);
                ImageView categoryImageView = v.findViewById(R.id.imageCategory);
                TextView categoryTextView = theme.styleTextPrimary(R.id.textCategory);
                TextView budgetTextView = theme.styleTextSecondary(R.id.textBudget);
                TextView periodTextView = theme.styleTextSecondary(R.id.textPeriod);
                ProgressBar progressBar = v.findViewById(R.id.progressBudget);

                account = database.readString(mCursor, "account");
                category = database.readString(mCursor, "category");
                budgetPeriodValue = database.readInt(mCursor, "period");
                budgetAmount = database.readDouble(mCursor, "budget");
                spentAmount = database.readDouble(mCursor, "amount");

                // The icon lookup always uses the "-" sign here, and the all-categories row then
                // replaces the result with the red circle.
                imageValueId = database.getCategoryIconRes(category, "-", account, false);
                // in case of all categories group overall
                if (category.equals(context.getString(R.string.category_all))) {
                    imageValueId = R.drawable.circle_red;
                }

                // show progress
                theme.updateProgress(amountTextView, progressBar, spentAmount, budgetAmount);
                newAccount = account;
                // currency format for account
                formatter.setIsoCode(database.getAccountIso(newAccount));
                formatter.symbol = database.getAccountCurrencySymbol(newAccount);

                // Spent divided by budget, times 100, gives the percentage; for example, 150 of
                // 600 gives 25 before formatDecimal. A zero budget gives Infinity or NaN under
                // double division.
                String valuePercent = ExceptionFactory.builderOf(category, " >> ") +
                        controller.formatDecimal(spentAmount / budgetAmount * 100) + " %";

                // The period column indexes entries directly, so it must lie within the shortened
                // reports_03 list; a non-empty label gets its first letter lowercased so it reads
                // inside the budget sentence.
                repeatString = (String) entries.get(budgetPeriodValue);
                if (repeatString != null && !repeatString.isEmpty()) {
                    repeatString = repeatString.substring(0, 1).toLowerCase() + repeatString.substring(1);
                }
                String budgetMessage = formatter.formatCurrency(budgetAmount) + " " + repeatString;

                accountTextView.setText(account);
                amountTextView.setText(formatter.formatCurrency(spentAmount));
                categoryTextView.setText(valuePercent);
                budgetTextView.setText(budgetMessage);
                // The period view is hidden because the period label is already added to the
                // budget text.
                periodTextView.setVisibility(View.GONE);

                categoryImageView.setImageResource(imageValueId);
                return;
            }
            default: {
                ThemeHelper theme = new ThemeHelper(context, v);
                theme.styleRowLayout();
                TextView titleTextView = theme.styleTextSecondary(R.id.textTitle);
                ImageView signImageView = v.findViewById(R.id.imageSign);
                TextView statusTextView = theme.styleTextPrimary(R.id.textEnabled);
                TextView categoryTextView = theme.styleTextPrimary(R.id.textCategory);
                TextView amountTextView = theme.styleTextPrimary(R.id.textAmount);
                TextView repeatTextView = theme.styleTextPrimary(R.id.textPeriod);
                TextView daysTextView = theme.styleTextSecondary(R.id.textStartDate);
                TextView descriptionTextView = theme.styleTextSecondary(R.id.textDescription);

                String title;
                double amount;
                boolean enableDropBox;
                String category;
                String sign;
                String initialDate;
                String nextDate;
                String statusMessage;

                int pos;
                int repeatsValue;
                int timesValue;
                String detail;
                String s3;
                String initialDateMessage;
                String nextDateMessage;
                String repeatString;
                String dates;

                title = database.readString(mCursor, "title");
                amount = database.readDouble(mCursor, "amount");
                enableDropBox = database.readBoolean(mCursor, "enabled");
                category = database.readString(mCursor, "category");
                repeatsValue = database.readInt(mCursor, "period");
                timesValue = database.readInt(mCursor, "repeat");
                pos = database.readInt(mCursor, "counter");
                detail = database.readString(mCursor, "detail");

                sign = database.readString(mCursor, "sign");
                initialDate = database.readString(mCursor, "initial_date");
                nextDate = database.readString(mCursor, "next_date");

                // The frequency label chosen by the period column is joined with the repeat-count
                // label from entries, the count list built for kind 1.
                repeatString = (String) controller.getStringArray(R.array.frequent_list).get(repeatsValue) + ", " + (String) entries.get(timesValue);
                initialDateMessage = context.getString(R.string.add_start) + " " + controller.formatShortDate(initialDate);
                nextDateMessage = context.getString(R.string.add_next).toLowerCase() + " " + controller.formatShortDate(nextDate);
                s3 = context.getString(R.string.finished).toLowerCase() + "!";

                // When a positive repeat limit has been reached by the counter, for example repeat
                // 3 and counter 3, the line ends with the finished text. With repeat 0, the
                // forever entry, or a counter still below the limit, it shows the next date.
                dates = timesValue > 0 ? (pos >= timesValue ? initialDateMessage + ", " + s3: initialDateMessage + ", " +
                        nextDateMessage): initialDateMessage + ", " + nextDateMessage;

                // A disabled record replaces dates with only the start date, so neither the next
                // date nor the finished text appears.
                if (enableDropBox) {
                    statusTextView.setText(R.string.dropbox_enabled);
                    statusTextView.setTextColor(theme.resolveColor(R.color.white));
                    statusTextView.setBackgroundResource(R.drawable.button_filled_green);
                } else {
                    statusMessage = context.getString(R.string.add_start) + " " + controller.formatShortDate(initialDate);
                    dates = statusMessage;
                    statusTextView.setText(R.string.dropbox_disabled);
                    statusTextView.setTextColor(theme.resolveColor(R.color.grey_800));
                    statusTextView.setBackgroundResource(R.drawable.button_border_grey);
                }

                // Only "+" gets the plus icon; any other sign shows the minus icon.
                signImageView.setImageResource(sign.equals("+") ? R.drawable.ic_circle_plus_black_24dp :
                        R.drawable.ic_circle_minus_black_24dp);
                titleTextView.setText(title);
                categoryTextView.setText(category);
                repeatTextView.setText(repeatString);
                amountTextView.setText(formatter.formatCurrency(amount));
                daysTextView.setText(dates);
                descriptionTextView.setText(detail);
                return;
            }
        }
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // The layout split matches bindView: kind 0 gets the budget row and every other kind the
        // frequent-record row.
        switch (kind) {
            case 0: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                return inflater.inflate(R.layout.row_budget, null);
            }
            default: {
                LayoutInflater listInflater = LayoutInflater.from(parent.getContext());
                return listInflater.inflate(R.layout.row_frequent_records, null);
            }
        }
    }
}
