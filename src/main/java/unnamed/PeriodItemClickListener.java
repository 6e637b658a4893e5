/*
 * Handles a pick in the period list of the report by category. The picked period's 1-based number
 * goes into the fragment's field and its preferences key, the label is shown in the given
 * TextView, the dialog closes and the report is refreshed. The kind selects whether the week,
 * half-month or month is set.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * A week (0), half-month (2) or month (3) picked for the report by category: saved, shown, and
 * the report reloaded.
 */
public final class PeriodItemClickListener implements AdapterView.OnItemClickListener {
    public final ReportsByCategoryFragment fragment;
    public final TextView view;
    public final ArrayList items;
    public final Dialog dialog;
    public final int kind;

    public PeriodItemClickListener(ReportsByCategoryFragment fragment, TextView view, ArrayList items, Dialog dialog, int kind) {
        this.fragment = fragment;
        this.view = view;
        this.items = items;
        this.dialog = dialog;
        this.kind = kind;
    }

    /**
     * Takes the list before the TextView and passes both to the main constructor in its order, so
     * the two ways of calling it build the same listener.
     */
    public PeriodItemClickListener(ReportsByCategoryFragment fragment, ArrayList items, TextView view, Dialog dialog, int kind) {
        this(fragment, view, items, dialog, kind);
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View clicked, int position, long id) {
        ReportsByCategoryFragment f = this.fragment;
        // String.valueOf turns a null item into the text "null" rather than failing.
        String label = String.valueOf(items.get(position));
        // Any kind other than 0 or 2 falls to the month branch, which also keeps the label as the
        // month name.
        if (kind == 0) {
            // List positions start at 0 and stored numbers at 1, so the third row (position 2) is
            // saved as 3.
            f.weekNumber = position + 1;
            f.prefs.edit().putInt("report_category_week_number", f.weekNumber).apply();
        } else if (kind == 2) {
            f.biweekNumber = position + 1;
            f.prefs.edit().putInt("report_category_biweek_number", f.biweekNumber).apply();
        } else {
            f.monthNumber = position + 1;
            f.monthName = label;
            f.prefs.edit().putInt("report_category_month_number", f.monthNumber).apply();
        }
        view.setText(label);
        dialog.dismiss();
        // The refresh runs last, after the fields and preferences hold the new period.
        f.refreshReport();
    }
}
