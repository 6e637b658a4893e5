/*
 * Handles clicks for a ReportsByDateFragment, where actionId chooses which action runs. Each
 * instance is bound to one screen and one action. Every branch works directly on the screen's
 * fields and helpers. The branches open selection popups and dialogs, launch the graph activity,
 * configure and show an export dialog, or flip the sort order. Several branches write shared
 * preferences.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.activities.ActivityGraph;
import mic.app.gastosdiarios.activities.ActivityMain;

public final class ReportActionListener implements View.OnClickListener {

    public final int actionId;
    public final ReportsByDateFragment screen;

    public ReportActionListener(ReportsByDateFragment screen, int actionId) {
        this.actionId = actionId;
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0: {
                // Shows the option list in a popup anchored to the main toolbar
                Toolbar toolbar = ActivityMain.toolbar;
                // The same options list feeds both the adapter and the click listener, so a
                // clicked position maps to the entry that is shown.
                ArrayList options = screen.preferencesHelper.getAccountsWithSelection(screen.databaseHelper);
                PopupWindow window = screen.dialogHelper.createPopupWindow(toolbar);
                ListView listView = new ListView(screen.context);
                listView.setAdapter(new AccountListAdapter(screen.context, screen.preferencesHelper.isTablet(), options, 0));
                listView.setOnItemClickListener(new ActionItemClickListener(17, screen, window, options));
                DialogHelper.showPopup(window, toolbar, listView);
                return;
            }

            case 1:
                screen.showDatePicker(screen.rightSpinner, 0);
                return;

            case 2:
                AnimationHelper.wobble(screen.emptyLayout, 1000L);
                return;

            case 3: {
                // Fills the period dialog with the current first and second dates; each date field
                // gets its own DateClickListener, told apart by the final 0 or 1.
                Dialog dialog = screen.dialogHelper.createDialog(R.layout.dialog_period, true);
                screen.dialogHelper.styleTextView(R.id.text1);
                screen.dialogHelper.styleTextView(R.id.text2);
                TextView textDate1 = ((ThemeHelper) screen.dialogHelper.viewFinder).styleEditableText(R.id.textDate1);
                TextView textDate2 = ((ThemeHelper) screen.dialogHelper.viewFinder).styleEditableText(R.id.textDate2);
                View buttonOk = ((ThemeHelper) screen.dialogHelper.viewFinder).styleButton(R.id.buttonOk);
                View buttonCancel = ((ThemeHelper) screen.dialogHelper.viewFinder).styleButton(R.id.buttonCancel);
                textDate1.setText(screen.preferencesHelper.formatDate(screen.periodFirstDate));
                textDate2.setText(screen.preferencesHelper.formatDate(screen.periodSecondDate));
                textDate1.setOnClickListener(new DateClickListener(screen, textDate1, 0));
                textDate2.setOnClickListener(new DateClickListener(screen, textDate2, 1));
                buttonOk.setOnClickListener(new PeriodDialogListener(screen, dialog, 1));
                buttonCancel.setOnClickListener(new DialogDismissListener(dialog, 22));
                return;
            }

            case 4: {
                TextView monthText = screen.leftSpinner;
                Dialog dialog = screen.dialogHelper.createDialog(R.layout.dialog_listview, true);
                ArrayList months = screen.preferencesHelper.getStringArray(R.array.months);
                // The month list marks the leftSpinner's current text as the present choice.
                screen.preferencesHelper.buildSelectionList(dialog, monthText.getText().toString(), months)
                        .setOnItemClickListener(new MonthSelectListener(screen, months, monthText, dialog, 0));
                return;
            }

            // Actions 5 and 6 both open the options dialog for rightSpinner.
            case 5:
                screen.showOptionsDialog(screen.rightSpinner);
                return;

            case 6:
                screen.showOptionsDialog(screen.rightSpinner);
                return;

            case 7: {
                Dialog dialog = screen.dialogHelper.createDialog(R.layout.dialog_listview, true);
                ArrayList<String> options = screen.dateFilterA;
                // reportType indexes dateFilterA directly, so a value outside the list throws
                // IndexOutOfBoundsException.
                String currentText = options.get(screen.reportType);
                ListView listView = screen.preferencesHelper.buildSelectionList(dialog, currentText, options);
                listView.setOnItemClickListener(new ListItemSelectListener(screen, dialog, 1));
                return;
            }
            case 8: {
                Dialog dialog = screen.dialogHelper.createDialog(R.layout.dialog_listview, true);
                ArrayList<String> sortOptions = screen.dateFilterB;
                // Likewise, reportPeriod must be a valid index into dateFilterB.
                String currentText = sortOptions.get(screen.reportPeriod);
                ListView optionsView = screen.preferencesHelper.buildSelectionList(dialog, currentText, sortOptions);
                optionsView.setOnItemClickListener(new ListItemSelectListener(screen, dialog, 0));
                return;
            }
            case 9:
                SharedPreferences.Editor edit = screen.sharedPreferences.edit();
                // apply updates the in-memory preferences at once, so both values are readable
                // when ActivityGraph starts below.
                edit.putString("report_title_graph", screen.periodLabel()).apply();

                SharedPreferences.Editor edit_two = screen.sharedPreferences.edit();
                edit_two.putString("report_type_graph", "reports_by_date").apply();

                Intent intent = new Intent(screen.context, ActivityGraph.class);
                screen.startActivity(intent);
                screen.activity.overridePendingTransition(R.anim.left_in, R.anim.left_out);
                return;

            case 10: {
                ArrayList chartEntries = screen.chartEntries;
                // With no chart entries there is nothing to export, so an attention message is
                // shown instead of the share dialog.
                if (!chartEntries.isEmpty()) {
                    ShareDialogFragment dialog = ShareDialogFragment.create(screen.context);

                    String reportTitle = screen.context.getString(R.string.title_report_by_date);
                    String filterInfo = screen.periodLabel();
                    int type = screen.reportPeriod;
                    ArrayList exportRows = screen.exportRows;

                    // Configures the exporter before the dialog is shown
                    ShareFileHelper exporter = dialog.exporter;
                    Context strings = exporter.context;
                    List<String> baseHeaders = Arrays.asList(
                            "",
                            strings.getString(R.string.add_period),
                            strings.getString(R.string.add_income),
                            strings.getString(R.string.add_expense));
                    // The fixed-size list from Arrays.asList is copied, because set and add are
                    // used next.
                    ArrayList<String> headers = new ArrayList<>(baseHeaders);
                    // When reportPeriod is 0, column 1 becomes the category and a description
                    // column is added, giving five headers, with reportType and sortOrder set to
                    // 3. Any other period keeps the four headers ["", period, income, expense] and
                    // uses 2.
                    if (type == 0) {
                        headers.set(1, strings.getString(R.string.add_category));
                        headers.add(strings.getString(R.string.add_description));
                        exporter.reportType = 3;
                        exporter.sortOrder = 3;
                    } else {
                        exporter.reportType = 2;
                        exporter.sortOrder = 2;
                    }
                    exporter.format = exporter.prefs.getString("share_format", "XLS");
                    // The file name is built from the format, so it must be set after the format
                    // is read; the format defaults to "XLS" when unset.
                    exporter.fileName = exporter.buildFileName(exporter.format);
                    exporter.title = reportTitle;
                    exporter.filterText = filterInfo;
                    exporter.headers = headers;
                    // The copies keep later changes to the screen's lists out of the exporter's
                    // lists.
                    exporter.movements = new ArrayList<>(chartEntries);
                    exporter.rows = new ArrayList<>(exportRows);
                    exporter.analytics.logEvent("file_from_reports_by_date", "export_file_category");

                    dialog.show(screen.getActivity(), "");
                } else {
                    screen.dialogHelper.showMessage(R.string.message_attention_23, R.layout.dialog_attention, "");
                }
                return;
            }

            default:
                // Toggles the order: 1 becomes 0, and any other value, such as 0 or 2, becomes 1.
                // It is then saved and the views are rebuilt.
                screen.reportOrder = (screen.reportOrder != 1) ? 1 : 0;
                screen.sharedPreferences.edit().putInt("report_date_order", screen.reportOrder).apply();
                screen.resetViews();
        }
    }
}
