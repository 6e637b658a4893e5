package unnamed;

import android.app.Dialog;
import android.view.View;

/**
 * OK of the report-by-date period dialog: the report is rebuilt for the period, its dates put in
 * order when the end was picked before the start. Kind 1 is the only kind.
 */
public final class PeriodDialogListener implements View.OnClickListener {
    public final ReportsByDateFragment fragment;
    public final Dialog dialog;

    public PeriodDialogListener(ReportsByDateFragment fragment, Dialog dialog, int kind) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ReportsByDateFragment f = this.fragment;
        if (SortComparator.sortableDate(f.periodSecondDate).compareTo(SortComparator.sortableDate(f.periodFirstDate)) < 0) {
            String first = f.periodSecondDate;
            f.periodSecondDate = f.periodFirstDate;
            f.periodFirstDate = first;
            f.sharedPreferences.edit().putString("report_date_period_1", f.periodFirstDate)
                    .putString("report_date_period_2", f.periodSecondDate).apply();
        }
        dialog.dismiss();
        f.resetViews();
    }
}
