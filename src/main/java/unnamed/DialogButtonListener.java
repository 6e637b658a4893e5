package unnamed;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import mic.app.gastosdiarios.R;

/**
 * Dialog buttons. With a dialog and a kind it closes the dialog. On the backup screen: kind 0
 * confirms the database reset (DatabaseResetTask), kind 2 (the database version) fills an empty
 * database with sample data (FillDatabaseTask); both run off the main thread behind a progress dialog.
 */
public final class DialogButtonListener implements View.OnClickListener {
    public final int kind;
    public final BackupFragment fragment;
    public final Dialog dialog;

    public DialogButtonListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.fragment = null;
        this.dialog = dialog;
    }

    public DialogButtonListener(int kind, BackupFragment fragment, Dialog dialog) {
        this.kind = kind;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (fragment == null) {
            return;
        }
        Context context = fragment.context;
        ProgressDialog progress = ProgressDialog.show(context, context.getString(R.string.dialog_progress),
                context.getString(R.string.message_progress_05));
        if (kind == 0) {
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(new DatabaseResetTask(new ReminderScheduler(context, progress), 0));
            executor.shutdown();
        } else if (kind == 2) {
            SampleDataSeeder seeder = new SampleDataSeeder(context);
            seeder.progressDialog = progress;
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(new FillDatabaseTask(seeder, 0));
            executor.shutdown();
        }
    }
}
