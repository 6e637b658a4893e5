/*
 * Routes clicks on the reports-by-category screen to one of sixteen behaviours chosen by an action
 * code, working mostly through the owner fragment's dialogs, dateUtils and prefs helpers. Codes 0
 * to 14 open pickers, dialogs, a graph screen or a share dialog; any other code flips the sort
 * order and refreshes the report. Picker branches build a list and show it, then hand the tap to a
 * separate listener that receives the dialog or window and the target view.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.Arrays;

import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.activities.ActivityGraph;
import mic.app.gastosdiarios.activities.ActivityMain;

public final class ReportsClickListener implements View.OnClickListener {
    /**
     * Codes 0 to 14 have their own branches; any other value toggles the category order.
     */
    public final int action;
    public final ReportsByCategoryFragment owner;

    public ReportsClickListener(ReportsByCategoryFragment fragment, int action) {
        this.action = action;
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        // Only the default branch reads i, as the new order value when the current order is 1.
        int i = 0;
        ReportsByCategoryFragment owner = this.owner;
        switch (action) {
            case 0: {
                ArrayList list = ReportsByCategoryFragment.categoryNames;
                Toolbar toolbar = ActivityMain.toolbar;
                // Accounts come from dateUtils using owner.dhl, and ActionItemClickListener code
                // 13 handles the tap with the same list and window.
                ArrayList list1 = owner.dateUtils.getAccountsWithSelection(owner.dhl);
                PopupWindow window = owner.dialogs.createPopupWindow(toolbar);
                Context context = owner.context;
                ListView listView = new ListView(context);
                Context adapterContext = owner.context;
                boolean isTablet = owner.dateUtils.isTablet();
                listView.setAdapter(new AccountListAdapter(adapterContext, isTablet, list1, 0));
                listView.setOnItemClickListener(new ActionItemClickListener(13, owner, window, list1));
                owner.dialogs.getClass();
                DialogHelper.showPopupWindow(window, toolbar, listView);
                return;
            }
            case 1: {
                owner.showCalendarDialog(owner.rightSpinner, 0);
                return;
            }
            case 2: {
                // Builds the period dialog. Each date field shows the current period bound in
                // short form and opens DateFieldClickListener with 0 for the start or 1 for the
                // end. OK goes to ConfirmCurrencyClickListener mode 1 and cancel to
                // DialogDismissListener2 code 21.
                Dialog dialog = owner.dialogs.createDialog(R.layout.dialog_period, true);
                owner.dialogs.applyTextStyle(R.id.text1);
                owner.dialogs.applyTextStyle(R.id.text2);
                // These casts require dialogs.delegate to be a ThemeHelper; otherwise they throw
                // ClassCastException.
                TextView fromDateView = ((ThemeHelper) owner.dialogs.delegate).styleEditableText(R.id.textDate1);
                TextView toDateView = ((ThemeHelper) owner.dialogs.delegate).styleEditableText(R.id.textDate2);
                View okButton = ((ThemeHelper) owner.dialogs.delegate).styleButton(R.id.buttonOk);
                View cancelButton = ((ThemeHelper) owner.dialogs.delegate).styleButton(R.id.buttonCancel);
                fromDateView.setText(owner.dateUtils.formatShortDate(owner.periodStart));
                toDateView.setText(owner.dateUtils.formatShortDate(owner.periodEnd));
                fromDateView.setOnClickListener(new DateFieldClickListener(owner, fromDateView, 0));
                toDateView.setOnClickListener(new DateFieldClickListener(owner, toDateView, 1));
                okButton.setOnClickListener(new ConfirmCurrencyClickListener(owner, dialog, 1));
                cancelButton.setOnClickListener(new DialogDismissListener2(dialog, 21));
                return;
            }
            case 3: {
                ReportsByCategoryFragment fragment = this.owner;
                TextView leftSpinner = fragment.leftSpinner;
                Dialog dialog = fragment.dialogs.createDialog(R.layout.dialog_listview, true);
                // Week labels are built for the fragment's year and passed with the spinner's
                // current text. PeriodItemClickListener mode 0 receives the same spinner, list and
                // dialog.
                ArrayList list = fragment.dateUtils.buildWeekLabels(fragment.yearNumber);
                fragment.dateUtils.buildSelectionList(dialog, leftSpinner.getText().toString(), list)
                        .setOnItemClickListener(new PeriodItemClickListener(fragment, leftSpinner, list, dialog, 0));
                return;
            }
            case 4: {
                // Codes 4, 7 and 9 all open the options dialog on the right spinner with false;
                // code 10 passes true.
                owner.showOptionsDialog(owner.rightSpinner, false);
                return;
            }
            case 5: {
                ReportsByCategoryFragment fragment = this.owner;
                TextView leftSpinner = fragment.leftSpinner;
                Dialog dialog = fragment.dialogs.createDialog(R.layout.dialog_listview, true);
                // Same flow with half-month labels and listener mode 2.
                ArrayList list = fragment.dateUtils.buildHalfMonthLabels(fragment.yearNumber);
                fragment.dateUtils.buildSelectionList(dialog, leftSpinner.getText().toString(), list)
                        .setOnItemClickListener(new PeriodItemClickListener(fragment, leftSpinner, list, dialog, 2));
                return;
            }
            case 6: {
                ArrayList list = ReportsByCategoryFragment.categoryNames;
                // Wobbles the empty-state layout for 1000 ms.
                AnimationHelper.wobble(owner.emptyLayout, 1000L);
                return;
            }
            case 7: {
                owner.showOptionsDialog(owner.rightSpinner, false);
                return;
            }
            case 8: {
                ReportsByCategoryFragment fragment = this.owner;
                TextView leftSpinner = fragment.leftSpinner;
                Dialog dialog = fragment.dialogs.createDialog(R.layout.dialog_listview, true);
                // Month names come from a resource array; this listener constructor takes the list
                // before the spinner and uses mode 3.
                ArrayList list = fragment.dateUtils.getStringArray(R.array.months);
                fragment.dateUtils.buildSelectionList(dialog, leftSpinner.getText().toString(), list)
                        .setOnItemClickListener(new PeriodItemClickListener(fragment, list, leftSpinner, dialog, 3));
                return;
            }
            case 9: {
                owner.showOptionsDialog(owner.rightSpinner, false);
                return;
            }
            case 10: {
                owner.showOptionsDialog(owner.rightSpinner, true);
                return;
            }
            case 11: {
                Dialog dialog = owner.dialogs.createDialog(R.layout.dialog_listview, true);
                // categoryType indexes typeNames to give the current entry and must lie within the
                // list; the listener gets mode 1. Code 12 does the same with periodNames,
                // periodType and mode 0.
                owner.dateUtils.buildSelectionList(dialog, owner.typeNames.get(owner.categoryType), owner.typeNames).setOnItemClickListener(new SpinnerItemClickListener2(owner, dialog, 1));
                return;
            }
            case 12: {
                Dialog dialog = owner.dialogs.createDialog(R.layout.dialog_listview, true);
                owner.dateUtils.buildSelectionList(dialog, owner.periodNames.get(owner.periodType), owner.periodNames).setOnItemClickListener(new SpinnerItemClickListener2(owner, dialog, 0));
                return;
            }
            case 13: {
                ArrayList list = ReportsByCategoryFragment.categoryNames;
                // Categories load first. Title and report type are written before startActivity,
                // so they are in preferences when the graph screen starts.
                owner.loadCategories();
                owner.prefs.edit().putString("report_title_graph", owner.periodLabel).apply();
                owner.prefs.edit().putString("report_type_graph", "reports_by_category").apply();
                Context context = owner.context;
                owner.startActivity(new Intent(context, ActivityGraph.class));
                owner.callbacks.overridePendingTransition(R.anim.left_in, R.anim.left_out);
                return;
            }
            case 14: {
                ArrayList list = ReportsByCategoryFragment.categoryNames;
                // Reloads categories so chartEntries is current; an empty result shows the
                // attention message instead of sharing.
                owner.loadCategories();
                ArrayList chartEntries = owner.chartEntries;
                if (!chartEntries.isEmpty()) {
                    ShareDialogFragment shareDialog = ShareDialogFragment.create(owner.context);
                    String label = owner.periodLabel;
                    String periodText = owner.buildPeriodLabel();
                    ArrayList tableRows = owner.tableRows;
                    ShareFileHelper exporter = shareDialog.exporter;
                    // The saved share_format, default "XLS", sets both the export format and the
                    // file name.
                    String format = exporter.prefs.getString("share_format", "XLS");
                    exporter.format = format;
                    // Sort order and report type are fixed at 1 for this report.
                    exporter.sortOrder = 1;
                    exporter.reportType = 1;
                    exporter.title = label;
                    exporter.filterText = periodText;
                    exporter.fileName = exporter.buildFileName(format);
                    // Three column headers: a blank first one, then the category and amount labels
                    // with the colon stripped.
                    exporter.headers = new ArrayList<>(Arrays.asList("", exporter.textHelper.getStringWithoutColon(R.string.add_category), exporter.textHelper.getStringWithoutColon(R.string.add_amount)));
                    // Copies, so later reloads of the fragment's lists leave the exported data
                    // unchanged.
                    exporter.movements = new ArrayList<>(chartEntries);
                    exporter.rows = new ArrayList<>(tableRows);
                    exporter.analytics.logEvent("file_from_reports_by_category", "export_file_category");
                    // The dialog goes to b0 only after every exporter field is set.
                    shareDialog.b0(owner.q(), "");
                } else {
                    owner.dialogs.showMessageDialog(R.string.message_attention_23, R.layout.dialog_attention, "");
                }
                return;
            }
            default: {
                // Toggles the order: 1 becomes 0, while 0 or any other value becomes 1.
                if (owner.orderType != 1) {
                    i = 1;
                }
                owner.orderType = i;
                // The new order is saved before refreshReport runs.
                owner.prefs.edit().putInt("report_category_order", owner.orderType).apply();
                owner.refreshReport();
            }
        }
    }
}
