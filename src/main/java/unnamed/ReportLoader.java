package unnamed;

import android.database.DatabaseUtils;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/**
 * Builds the report by date in the background: the day of period 0 lists each of its movements
 * (category, description and amount: the export's columns for that period, which opens no detail);
 * the movements of the other periods and the chosen sign are grouped by day (periods 1-2, in the
 * cursor's order) or by week, fortnight, month or year (periods 3-6, sorted by the fragment, which
 * turns each two-digit key into the number that the detail tap queries), summed, then the list is
 * shown on the main thread. Kind 1 is the only kind.
 */
public final class ReportLoader implements Runnable {
    public final ReportsByDateFragment fragment;

    public ReportLoader(ReportsByDateFragment fragment, int kind) {
        this.fragment = fragment;
    }

    /** The period condition, each part starting with AND so it can follow the accounts clause. */
    public static String periodCondition(ReportsByDateFragment f) {
        switch (f.reportPeriod) {
            case 0:
                return "AND date=" + DatabaseUtils.sqlEscapeString(f.reportDate);
            case 1:
                return "AND date_idx BETWEEN " + DatabaseUtils.sqlEscapeString(ExpenseUtils.timestampKey(f.periodFirstDate, "00:00:00"))
                        + " AND " + DatabaseUtils.sqlEscapeString(ExpenseUtils.timestampKey(f.periodSecondDate, "23:59:59"));
            case 2:
                return "AND year='" + f.reportYear + "' AND month='" + f.reportMonth + "'";
            case 6:
                return "";
            default:
                return "AND year='" + f.reportYear + "'";
        }
    }

    /** The table_movements column that groups periods 3-6; null for the periods grouped by day. */
    public static String groupColumn(int period) {
        switch (period) {
            case 3:
                return "week";
            case 4:
                return "fortnight";
            case 5:
                return "month";
            case 6:
                return "year";
            default:
                return null;
        }
    }

    /** One group per value of the column, titled by its week, fortnight, month or year. */
    public static void loadPeriodGroups(ReportsByDateFragment f, String column) {
        ArrayList<String> keys = new ArrayList<>();
        if (f.cursor.moveToFirst()) {
            do {
                String key = f.readCursorValue(column);
                if (!keys.contains(key)) keys.add(key);
            } while (f.cursor.moveToNext());
        }
        ArrayList labels = f.reportPeriod == 3 ? f.preferencesHelper.buildWeekLabels(f.reportYear)
                : f.reportPeriod == 4 ? f.preferencesHelper.buildHalfMonthLabels(f.reportYear) : null;
        for (String key : keys) {
            int number = ExpenseUtils.parseIntSafe(key);
            String title = f.reportPeriod == 5 ? f.monthNameAt(number) : f.reportPeriod == 6 ? key
                    : number >= 1 && number <= labels.size() ? (String) labels.get(number - 1) : key;
            String where = column + "=" + DatabaseUtils.sqlEscapeString(key)
                    + (f.reportPeriod == 6 ? "" : " AND year='" + f.reportYear + "'");
            // Two digits, so that the keys sort as text before sortDateGroups makes them numbers.
            String date = ExpenseUtils.padTwoDigits(number);
            if (f.reportType == 0) {
                double income = f.sumMovements("+", where);
                double expense = f.sumMovements("-", where);
                f.dateGroups.add(new DateGroupItem(title, key, date, income, expense));
                f.accumulateTotal(income, "+");
                f.accumulateTotal(expense, "-");
            } else {
                String sign = f.signSymbol();
                double amount = f.sumMovements(sign, where);
                f.movementsByDate.add(new MovementGroupItem(title, key, date, sign, amount));
                f.accumulateTotal(amount, sign);
            }
        }
    }

    /** Period 0: one row per movement, titled by its category, its description kept as account. */
    public static void loadDayMovements(ReportsByDateFragment f) {
        if (f.cursor.moveToFirst()) {
            do {
                String sign = f.readCursorValue("sign");
                double amount = f.databaseHelper.readDouble(f.cursor, "amount");
                MovementGroupItem item = new MovementGroupItem(f.readCursorValue("category"), "", f.readCursorValue("date"), sign, amount);
                item.account = f.readCursorValue("detail");
                f.movementsByDate.add(item);
                f.accumulateTotal(amount, sign);
            } while (f.cursor.moveToNext());
        }
    }

    @Override
    public final void run() {
        ReportsByDateFragment f = this.fragment;
        String where = periodCondition(f);
        if (f.reportType != 0) {
            where = where + " AND sign=" + DatabaseUtils.sqlEscapeString(f.signSymbol());
        }
        f.cursor = f.queryMovements(where, f.reportOrder == 0 ? "date_idx" : "date_idx DESC");
        String column = groupColumn(f.reportPeriod);
        if (column != null) loadPeriodGroups(f, column);
        if (f.reportPeriod == 0) {
            loadDayMovements(f);
        } else if (f.reportType == 0) {
            if (column == null) f.loadDateGroups();
            else f.sortDateGroups();
            for (DateGroupItem group : f.dateGroups) {
                if (group.isAd) {
                    f.movementsByDate.add(new MovementGroupItem(group.ad, group.adIndex, group.label));
                } else {
                    double net = group.income - group.expense;
                    f.movementsByDate.add(new MovementGroupItem(group.title, group.day, group.date, net >= 0 ? "+" : "-", Math.abs(net)));
                }
            }
        } else if (column == null) {
            f.loadMovementGroups();
        } else {
            f.sortMovementGroups();
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (f.isAdded() && f.getView() != null) {
                f.buildReportList();
                f.setButtonsEnabled(true);
            }
        });
    }
}
