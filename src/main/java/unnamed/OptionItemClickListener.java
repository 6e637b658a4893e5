package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The year picked for the report by category; the "all" entry (no number) means every year.
 * Saved, shown, and the report reloaded. Kind 1 is the only kind.
 */
public final class OptionItemClickListener implements AdapterView.OnItemClickListener {
    public final ReportsByCategoryFragment fragment;
    public final ArrayList items;
    public final TextView view;
    public final Dialog dialog;

    public OptionItemClickListener(ReportsByCategoryFragment fragment, ArrayList items, TextView view, Dialog dialog, int kind) {
        this.fragment = fragment;
        this.items = items;
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View clicked, int position, long id) {
        ReportsByCategoryFragment f = this.fragment;
        String year = (String) items.get(position);
        int number = ExpenseUtils.parseIntSafe(year);
        f.allYears = number == 0;
        if (number != 0) {
            f.yearNumber = number;
            f.prefs.edit().putInt("report_category_year_number", number).apply();
        }
        view.setText(year);
        dialog.dismiss();
        f.refreshReport();
    }
}
