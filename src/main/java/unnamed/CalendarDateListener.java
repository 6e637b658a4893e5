package unnamed;

import android.widget.TextView;

/**
 * A date picked for the report by category: 0 the single day, which reloads the report, 1 and 2
 * the start and end of a period. Each is saved and shown. Kind 0 is the only kind.
 */
public final class CalendarDateListener implements MinuteTextListener {
    public final ReportsByCategoryFragment fragment;
    public final TextView view;
    public final int periodNumber;

    public CalendarDateListener(ReportsByCategoryFragment fragment, TextView view, int periodNumber, int kind) {
        this.fragment = fragment;
        this.view = view;
        this.periodNumber = periodNumber;
    }

    @Override
    public void onMinuteTextChanged(String date) {
        ReportsByCategoryFragment f = this.fragment;
        if (date.isEmpty()) {
            return;
        }
        view.setText(f.dateUtils.formatShortDate(date));
        if (periodNumber == 1) {
            f.periodStart = date;
            f.prefs.edit().putString("report_category_period_1", date).apply();
        } else if (periodNumber == 2) {
            f.periodEnd = date;
            f.prefs.edit().putString("report_category_period_2", date).apply();
        } else {
            f.selectedDate = date;
            f.prefs.edit().putString("report_category_date", date).apply();
            f.refreshReport();
        }
    }
}
