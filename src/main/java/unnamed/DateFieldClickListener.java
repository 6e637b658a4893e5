package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * The start (0) or end (1) date field of the report-by-category period dialog: opens the calendar.
 */
public final class DateFieldClickListener implements View.OnClickListener {
    public final ReportsByCategoryFragment fragment;
    public final TextView view;
    public final int which;

    public DateFieldClickListener(ReportsByCategoryFragment fragment, TextView view, int which) {
        this.fragment = fragment;
        this.view = view;
        this.which = which;
    }

    @Override
    public final void onClick(View clicked) {
        fragment.showCalendarDialog(view, which + 1);
    }
}
