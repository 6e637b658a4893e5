package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The year picked for the report by date: saved, shown, and the report rebuilt. Kind 1 is the
 * only kind.
 */
public final class ListItemSelectedListener implements AdapterView.OnItemClickListener {
    public final ReportsByDateFragment fragment;
    public final ArrayList items;
    public final TextView view;
    public final Dialog dialog;

    public ListItemSelectedListener(ReportsByDateFragment fragment, ArrayList items, TextView view, Dialog dialog, int kind) {
        this.fragment = fragment;
        this.items = items;
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View clicked, int position, long id) {
        ReportsByDateFragment f = this.fragment;
        String year = (String) items.get(position);
        f.reportYear = ExpenseUtils.parseIntSafe(year);
        view.setText(year);
        f.sharedPreferences.edit().putInt("report_date_year_number", f.reportYear).apply();
        dialog.dismiss();
        f.resetViews();
    }
}
