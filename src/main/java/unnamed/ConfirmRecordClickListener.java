/*
 * Kind 0 checks the dialog's amount and category, finds any row with the same code and saves
 * through the database helper. Kind 1 only takes the code of the selected row. Both paths then
 * close the dialog, run the scheduler for that code and reload the list. Finally the stored
 * counter, repeat limit and next date are read back and shown.
 */
package unnamed;

import android.app.Dialog;
import android.database.Cursor;
import android.view.View;

import mic.app.gastosdiarios.R;

/**
 * Frequent records. 0: saves the record dialog (a code not stored yet makes a new record).
 * 1: posts the selected record's due movements now. Either way an enabled record then posts what
 * is due and the result is shown.
 */
public final class ConfirmRecordClickListener implements View.OnClickListener {
    public final FrequentRecordsFragment fragment;
    public final Dialog dialog;
    public final int kind;

    public ConfirmRecordClickListener(FrequentRecordsFragment fragment, Dialog dialog, int kind) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        FrequentRecordsFragment f = this.fragment;
        DatabaseHelper database = f.database;
        String code;
        if (kind == 0) {
            double amount = ExpenseUtils.parseDoubleSafe(f.amountEdit.getText().toString());
            // Zero and negative amounts are refused with a toast, and the dialog stays open.
            if (amount <= 0.0) {
                f.utils.showToast(R.string.message_attention_01);
                return;
            }
            // A category label that still shows the spinner's prompt text means no category was
            // picked.
            if (f.categoryText.getText().toString().equals(f.context.getString(R.string.spinner_category))) {
                f.utils.showToast(R.string.message_attention_11);
                return;
            }
            code = f.code;
            // Stays 0 when no row has this code, and saveAutomatic receives 0 for a record that is
            // not stored yet.
            int id = 0;
            try (Cursor existing = database.getReadableDatabase().query("table_automatics", new String[]{"_id", "next_date"},
                    "code=?", new String[]{code}, null, null, null)) {
                if (existing.moveToFirst()) {
                    id = existing.getInt(0);
                }
            }
            // A null or empty next date falls back to the initial date.
            String nextDate = f.nextDate == null || f.nextDate.isEmpty() ? f.initialDate : f.nextDate;
            database.saveAutomatic(id, f.titleText.getText().toString(), f.period, f.repeatCount, f.eachIndex, f.enabled,
                    f.account, f.categoryText.getText().toString(), amount, f.sign, f.detailEdit.getText().toString(),
                    code, f.initialDate, nextDate);
        } else {
            code = f.getColumnString("code");
        }
        dialog.dismiss();
        // Runs after the save, so the scheduler works from the record just written. The list is
        // reloaded afterwards so it shows the new counters.
        f.scheduler.runByCode(code);
        f.reloadCursor();
        // These values reach showOperationSaved unchanged when no row with the code is found: a
        // counter of 0, a limit of 0 and an empty next date.
        int total = 0;
        int maxTotal = 0;
        String next = "";
        try (Cursor record = database.getReadableDatabase().query("table_automatics", new String[]{"counter", "repeat", "next_date"},
                "code=?", new String[]{code}, null, null, null)) {
            if (record.moveToFirst()) {
                total = record.getInt(0);
                maxTotal = record.getInt(1);
                next = record.getString(2);
            }
        }
        f.showOperationSaved(code, total, maxTotal, next);
    }
}
