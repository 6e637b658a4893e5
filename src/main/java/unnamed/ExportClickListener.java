/*
 * Turns a click in a budget's detail dialog into a share-dialog export of the rows the cursor
 * holds, titled from the budget's category, account and period name.
 */
package unnamed;

import android.database.Cursor;
import android.view.View;

/**
 * Exports the movements listed in a budget's detail dialog through the share dialog.
 */
public final class ExportClickListener implements View.OnClickListener {
    public final BudgetsFragment fragment;
    public final Cursor cursor;
    /**
     * Index into the fragment's period names; a value outside that list gives an empty period name
     * instead of failing.
     */
    public final int period;
    public final String account;
    public final String category;

    public ExportClickListener(BudgetsFragment fragment, Cursor cursor, int period, String account, String category) {
        this.fragment = fragment;
        this.cursor = cursor;
        this.period = period;
        this.account = account;
        this.category = category;
    }

    @Override
    public final void onClick(View view) {
        ShareDialogFragment dialog = ShareDialogFragment.create(fragment.context);
        // For example, period 2 with three names takes the third name, while -1 or 3 gives "" and
        // the title ends in "()".
        String periodName = period >= 0 && period < fragment.periodNames.size() ? (String) fragment.periodNames.get(period) : "";
        // With category "Food", account "Cash" and period name "May", the export is titled "Food,
        // Cash (May)".
        dialog.exporter.prepareExport(cursor, category + ", " + account + " (" + periodName + ")");
        dialog.show(fragment.getActivity(), "");
    }
}
