package unnamed;

import android.widget.TextView;

/**
 * A date picked for the report by date. pickerType 0 is the single day, 1 and 2 the start and end
 * of a period; each is saved and shown in its field. A single day reloads the report at once.
 * Kind 1 is the only kind.
 */
public final class DateSelectedListener implements MinuteTextListener {
    public final ReportsByDateFragment fragment;
    public final TextView view;
    public final int pickerType;

    public DateSelectedListener(ReportsByDateFragment fragment, TextView view, int pickerType, int kind) {
        this.fragment = fragment;
        this.view = view;
        this.pickerType = pickerType;
    }

    @Override
    public void onMinuteTextChanged(String date) {
        ReportsByDateFragment f = this.fragment;
        if (date.isEmpty()) {
            return;
        }
        view.setText(f.preferencesHelper.formatShortDate(date));
        if (pickerType == 1) {
            f.periodFirstDate = date;
            f.sharedPreferences.edit().putString("report_date_period_1", date).apply();
        } else if (pickerType == 2) {
            f.periodSecondDate = date;
            f.sharedPreferences.edit().putString("report_date_period_2", date).apply();
        } else {
            f.reportDate = date;
            f.sharedPreferences.edit().putString("report_date_date", date).apply();
            f.resetViews();
        }
    }
}
