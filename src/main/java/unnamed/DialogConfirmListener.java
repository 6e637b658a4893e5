package unnamed;

import android.app.Dialog;
import android.view.View;

/** OK of the report-by-date account choice: shows the report for the chosen accounts. */
public final class DialogConfirmListener implements View.OnClickListener {
    public final ReportsByDateFragment fragment;
    public final Dialog dialog;
    public final int kind;

    public DialogConfirmListener(ReportsByDateFragment fragment, Dialog dialog, int kind) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        fragment.onSearchChanged("");
    }
}
