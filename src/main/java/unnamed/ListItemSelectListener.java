package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

/**
 * Report-by-date options: 1 picks the report type (both signs, income or expense), 0 the period
 * (day, period, month, year...). Each is saved, shown, and the report rebuilt.
 */
public final class ListItemSelectListener implements AdapterView.OnItemClickListener {
    public final ReportsByDateFragment fragment;
    public final Dialog dialog;
    public final int kind;

    public ListItemSelectListener(ReportsByDateFragment fragment, Dialog dialog, int kind) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ReportsByDateFragment f = this.fragment;
        if (kind == 1) {
            f.reportType = position;
            f.typeSpinner.setText(f.dateFilterA.get(position));
            f.sharedPreferences.edit().putInt("report_date_type", position).apply();
        } else {
            f.reportPeriod = position;
            f.periodSpinner.setText(f.dateFilterB.get(position));
            f.sharedPreferences.edit().putInt("report_date_period", position).apply();
        }
        dialog.dismiss();
        f.resetViews();
    }
}
