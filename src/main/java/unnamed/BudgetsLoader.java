/*
 * Runs off the main thread. It reads every budget row, sums the spending that matches each one,
 * writes that sum into the row's amount column and adds up both totals. It then posts a single UI
 * update to the main looper. If the fragment is detached by then, the update is skipped, but the
 * amounts are already stored.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/**
 * Recomputes the budgets in the background: each budget's spending in its period of the shown
 * month is stored in its amount, and the totals are added up; then the list and the totals bar
 * are refreshed on the main thread. Kind 0 is the only kind.
 */
public final class BudgetsLoader implements Runnable {
    public final BudgetsFragment fragment;

    /**
     * The kind argument is not stored.
     */
    public BudgetsLoader(BudgetsFragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        BudgetsFragment f = this.fragment;
        DatabaseHelper database = f.databaseHelper;
        ArrayList<Object[]> budgets = new ArrayList<>();
        // Rows are copied into arrays and the cursor is closed before any update, so no write runs
        // while this cursor is open.
        Cursor rows = database.queryTable("table_budgets", "*", "category");
        if (rows.moveToFirst()) {
            do {
                budgets.add(new Object[]{database.readInt(rows, "_id"), database.readString(rows, "account"),
                        database.readString(rows, "category"), database.readInt(rows, "period"),
                        database.readDouble(rows, "budget")});
            } while (rows.moveToNext());
        }
        rows.close();
        double spentTotal = 0.0;
        double budgetTotal = 0.0;
        for (Object[] budget : budgets) {
            String where = f.buildWhereClause((String) budget[1], (Integer) budget[3], (String) budget[2]);
            // Example: the clause " AND account='Cash'" loses its five-character " AND " prefix
            // and becomes "account='Cash'"; a clause without that prefix is used unchanged.
            double spent = database.sum_horizontal("-", where.startsWith(" AND ") ? where.substring(5) : where);
            ContentValues values = new ContentValues();
            values.put("amount", spent);
            database.getWritableDatabase().update("table_budgets", values, "_id=?", new String[]{String.valueOf(budget[0])});
            spentTotal += spent;
            // Each limit counts toward the total even when nothing was spent against it.
            budgetTotal += (Double) budget[4];
        }
        // The loop totals are reassigned, so they are copied into locals the lambda can capture.
        double spent = spentTotal;
        double limit = budgetTotal;
        new Handler(Looper.getMainLooper()).post(() -> {
            // A detached fragment has no views to update, so the results are dropped.
            if (!f.isAdded()) {
                return;
            }
            f.totalAmount = spent;
            f.budgetAmount = limit;
            // A new cursor is queried so the list shows the amounts just written.
            Cursor cursor = database.queryTable("table_budgets", "*", "category");
            f.cursor = cursor;
            f.budgetAdapter.changeCursor(cursor);
            f.progressLayout.setVisibility(android.view.View.GONE);
            f.budgetList.setVisibility(android.view.View.VISIBLE);
            f.totalText.setText(f.accountHelper.formatCurrency(spent));
            f.budgetText.setText(f.accountHelper.formatCurrency(limit));
            // The progress bar compares spending with the summed limits.
            f.layoutHelper.updateProgress(f.totalText, f.budgetProgress, spent, limit);
        });
    }
}
