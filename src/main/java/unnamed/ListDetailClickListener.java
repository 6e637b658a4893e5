package unnamed;

import android.database.Cursor;
import android.view.View;

import mic.app.gastosdiarios.R;

/** Export of a report-by-date group's movements (kind 5) through the share dialog. */
public final class ListDetailClickListener implements View.OnClickListener {
    public final ReportsByDateFragment reports;
    public final Cursor cursor;
    public final int position;
    public final int kind;

    public ListDetailClickListener(ReportsByDateFragment reports, Cursor cursor, int position, int kind) {
        this.reports = reports;
        this.cursor = cursor;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (cursor.getCount() == 0) {
            reports.dialogHelper.showMessage(R.string.message_attention_23, R.layout.dialog_attention, "");
            return;
        }
        ShareDialogFragment shareDialog = ShareDialogFragment.create(reports.context);
        ShareFileHelper exporter = shareDialog.exporter;
        exporter.format = exporter.prefs.getString("share_format", "XLS");
        exporter.sortOrder = 0;
        exporter.reportType = 0;
        exporter.title = reports.context.getString(R.string.title_report_by_date) + " (" + reports.context.getString(R.string.detail) + ")";
        exporter.filterText = reports.labelsList.isEmpty() ? "" : String.valueOf(ReportsByDateFragment.labelsList.get(Math.min(position, ReportsByDateFragment.labelsList.size() - 1)));
        exporter.fileName = exporter.buildFileName(exporter.format);
        exporter.headers = exporter.getHeaderLabels();
        exporter.movements = exporter.buildMovementList(cursor);
        exporter.rows = exporter.buildSignedRows(cursor);
        shareDialog.show(reports.getParentFragmentManager(), "");
    }
}
