package unnamed;

import android.database.DatabaseUtils;
import android.os.Handler;
import android.os.Looper;

/**
 * Builds the report by date in the background: the movements of the chosen period and sign are
 * grouped by day, summed and sorted, then the list is shown on the main thread. Kind 1 is the only
 * kind.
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

    @Override
    public final void run() {
        ReportsByDateFragment f = this.fragment;
        String where = periodCondition(f);
        if (f.reportType != 0) {
            where = where + " AND sign=" + DatabaseUtils.sqlEscapeString(f.signSymbol());
        }
        f.cursor = f.queryMovements(where, f.reportOrder == 0 ? "date_idx" : "date_idx DESC");
        if (f.reportType == 0) {
            f.loadDateGroups();
            f.sortDateGroups();
            for (DateGroupItem group : f.dateGroups) {
                if (group.isAd) {
                    f.movementsByDate.add(new MovementGroupItem(group.ad, group.adIndex, group.label));
                } else {
                    double net = group.income - group.expense;
                    f.movementsByDate.add(new MovementGroupItem(group.title, group.day, group.date, net >= 0 ? "+" : "-", Math.abs(net)));
                }
            }
        } else {
            f.loadMovementGroups();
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
