package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * The start (0) or end (1) date field of the report-by-date period dialog: opens the calendar.
 */
public final class DateClickListener implements View.OnClickListener {
    public final ReportsByDateFragment fragment;
    public final TextView view;
    public final int which;

    public DateClickListener(ReportsByDateFragment fragment, TextView view, int which) {
        this.fragment = fragment;
        this.view = view;
        this.which = which;
    }

    @Override
    public final void onClick(View clicked) {
        fragment.showDatePicker(view, which + 1);
    }
}
