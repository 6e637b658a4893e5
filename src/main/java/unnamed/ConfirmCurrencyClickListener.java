package unnamed;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import mic.app.gastosdiarios.R;

/**
 * OK buttons of the report by category. 0: the accounts chosen in the multi-select dialog are
 * applied (at least one must be included). 1: the period dialog's dates are applied, put in order
 * when the end was picked before the start.
 */
public final class ConfirmCurrencyClickListener implements View.OnClickListener {
    public final ReportsByCategoryFragment fragment;
    public final Dialog dialog;
    public final int kind;

    public ConfirmCurrencyClickListener(ReportsByCategoryFragment fragment, Dialog dialog, int kind) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ReportsByCategoryFragment f = this.fragment;
        if (kind == 0) {
            ArrayList included = f.dhl.getIncludedAccounts();
            if (included.isEmpty()) {
                f.dialogs.showMessage(R.string.message_attention_37, R.layout.dialog_attention, "");
                return;
            }
            if (included.size() == 1) {
                f.saveAccountSelection(1);
            }
            dialog.dismiss();
            f.changeAccount("");
            return;
        }
        if (SortComparator.sortableDate(f.periodEnd).compareTo(SortComparator.sortableDate(f.periodStart)) < 0) {
            String start = f.periodEnd;
            f.periodEnd = f.periodStart;
            f.periodStart = start;
            f.prefs.edit().putString("report_category_period_1", f.periodStart)
                    .putString("report_category_period_2", f.periodEnd).apply();
        }
        dialog.dismiss();
        f.refreshReport();
    }
}
