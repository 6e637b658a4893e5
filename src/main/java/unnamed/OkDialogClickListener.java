package unnamed;

import android.app.Dialog;
import android.view.View;

/**
 * OK of a calendar dialog: kind 0 closes the day detail and redraws the calendar if a movement
 * changed; kind 1 ends the choice of several accounts and redraws with them.
 */
public final class OkDialogClickListener implements View.OnClickListener {
    public final CalendarFragment fragment;
    public final Dialog dialog;
    public final int kind;

    public OkDialogClickListener(CalendarFragment fragment, Dialog dialog, int kind) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (kind == 1 || fragment.needsRefresh) {
            fragment.needsRefresh = false;
            fragment.updateCalendar();
        }
    }
}
