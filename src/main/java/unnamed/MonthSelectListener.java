/*
 * Handles a pick in the month dialog of the report by date: it stores the month on the fragment,
 * persists it, updates the label, closes the dialog and rebuilds the report.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The month picked for the report by date: saved, shown, and the report rebuilt. Kind 0 is the
 * only kind.
 */
public final class MonthSelectListener implements AdapterView.OnItemClickListener {
    public final ReportsByDateFragment fragment;
    public final ArrayList months;
    public final TextView view;
    public final Dialog dialog;

    /**
     * kind is not stored, because this listener has only one behavior.
     */
    public MonthSelectListener(ReportsByDateFragment fragment, ArrayList months, TextView view, Dialog dialog, int kind) {
        this.fragment = fragment;
        this.months = months;
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View clicked, int position, long id) {
        ReportsByDateFragment f = this.fragment;
        // Positions count from 0 and months from 1, so position 2 becomes month 3.
        f.reportMonth = position + 1;
        f.monthName = (String) months.get(position);
        view.setText(f.monthName);
        // Saved under report_date_month_number with apply(), which writes in the background.
        f.sharedPreferences.edit().putInt("report_date_month_number", f.reportMonth).apply();
        dialog.dismiss();
        // The report is rebuilt last, after the fields hold the new month.
        f.resetViews();
    }
}
