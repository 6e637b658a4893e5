package unnamed;

import android.app.Dialog;
import android.database.Cursor;
import android.util.Log;
import android.widget.Toast;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.activities.ActivityPassword;

/**
 * Answers of server requests, picked by kind: 0 ends the password-recovery mail on the password
 * screen, 9 reads the mail server's answer and hands it to that, 1 restores a downloaded server
 * backup (first the backup dialog controller, second the backup's name, third its backup
 * operation, ended with the result), 3 closes the Drive
 * download dialog when the download failed, 12 reads the event store's drop counts into client
 * metrics.
 */
public final class ExchangeRateCallback implements ResponseParser, com.google.android.gms.tasks.OnFailureListener,
        Function<Cursor, Object> {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ExchangeRateCallback(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /** Kind 0: the mail was sent, or not, with the server's message; kind 1: the backup was restored, or not. */
    public final void onRequestFinished(String message, boolean success) {
        if (kind == 1) {
            BackupDialogController controller = (BackupDialogController) first;
            controller.dismissDialog();
            ((OnceRunner) third).runOnce(success);
            Log.i("REQUEST_BACKUPS_S3", "download(): " + success + " " + message);
            Toast.makeText(controller.context, success ? R.string.message_toast_15 : R.string.message_error_try_again, Toast.LENGTH_LONG).show();
            return;
        }
        ActivityPassword activity = (ActivityPassword) first;
        LoadingDialogFragment loading = (LoadingDialogFragment) second;
        if (success) {
            loading.showFinalMessage(activity.getString(R.string.message_email_sent));
        } else {
            loading.setLoading(true, false);
            activity.activityHelper.showMessage(R.string.message_error_try_again, R.layout.dialog_attention, message);
        }
    }

    /** Kind 9: the mail server answered; kind 1: the server backup's file arrived. */
    @Override
    public final void onResponse(Object response) {
        if (kind == 1) {
            FocusTransactionManager manager = new FocusTransactionManager(((BackupDialogController) first).context);
            File file = manager.resolveBackupFile((String) second);
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(((ResponseBody) response).data);
            } catch (IOException e) {
                onRequestFinished(e.getMessage(), false);
                return;
            }
            onRequestFinished("", manager.restoreFile(file));
            return;
        }
        JSONObject json = (JSONObject) response;
        Log.i("REQUEST_EMAIL", "response: " + json);
        ExchangeRateCallback done = (ExchangeRateCallback) second;
        if (ExceptionFactory2.isSuccess(json)) {
            done.onRequestFinished("", true);
        } else {
            done.onRequestFinished(ExceptionFactory2.getErrorMessage(json), false);
        }
    }

    /** Kind 12: the rows (log source, reason, count) grouped by log source into the metrics built. */
    @Override
    public final Object apply(Cursor cursor) {
        Map<String, List<long[]>> bySource = (Map<String, List<long[]>>) second;
        MetricsBuilder builder = (MetricsBuilder) third;
        while (cursor.moveToNext()) {
            bySource.computeIfAbsent(cursor.getString(0), source -> new ArrayList<>())
                    .add(new long[]{cursor.getInt(1), cursor.getLong(2)});
        }
        builder.entries.addAll(bySource.entrySet());
        return builder.build();
    }

    /** Kind 3: the Drive download failed. */
    @Override
    public final void onFailure(Exception error) {
        Log.e("DRIVE_DOWNLOAD", "error: " + error.getMessage());
        ((Dialog) third).dismiss();
    }
}
