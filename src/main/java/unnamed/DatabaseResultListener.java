package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentResultListener;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.io.File;

import kotlin.jvm.functions.Function1;

import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.activities.ActivityDailyExpenses4Login;
import mic.app.gastosdiarios.activities.ActivityDatabase;
import mic.app.gastosdiarios.activities.ActivityEditCategories;

/**
 * Results handed back to a screen, picked by kind: 0 the end of the database migration, 1 the
 * backup chosen in the backups dialog (restored from Dropbox), 2 the icon chosen in the icon
 * picker, 7 the PDF chosen for import, 10 and 22 to 28 a task's success and 11 its failure,
 * passed on to the callback.
 */
public final class DatabaseResultListener implements OnSuccessListener, OnFailureListener, ActivityResultCallback, FragmentResultListener, LauncherResultCallback {
    public final Object target;
    public final int kind;

    public DatabaseResultListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Kind 0: the migration request ended with the given message. After a success the connection
     * dialog shows it with its close button, which opens the successor app (LoginButtonListener).
     */
    public final void onMigrationResult(String message, boolean success) {
        ActivityDailyExpenses4Login activity = (ActivityDailyExpenses4Login) target;
        if (success && activity.connectionDialog != null) {
            activity.progressBar.setVisibility(View.GONE);
            activity.messageView.setText(message);
            activity.closeButton.setVisibility(View.VISIBLE);
            return;
        }
        if (activity.connectionDialog != null) {
            activity.connectionDialog.dismiss();
        }
        activity.dialogHelper.showMessage(success ? R.string.daily_expenses_4 : R.string.message_error_try_again,
                success ? R.layout.dialog_information : R.layout.dialog_attention, message);
    }

    /** A user lookup ended: the id when found, else the server's message, passed on to the callback. */
    public final void onResult(boolean found, String value, boolean exists) {
        ((Function1) target).invoke(found ? value : null);
    }

    /** Kind 1: the backup chosen in the list is downloaded and restored. */
    @Override
    public final void onFragmentResult(String requestKey, Bundle result) {
        String fileName = result.getString("backup_file_name");
        if (fileName == null || result.getInt("backup_type") != 3) {
            return;
        }
        // Downloaded and restored as BackupFragment resumes a restore (action 3).
        DropboxBackupManager manager = new DropboxBackupManager((ActivityDatabase) target);
        File file = new FocusTransactionManager((ActivityDatabase) target).resolveBackupFile(fileName);
        manager.action = 3;
        manager.backupFile = file;
        manager.fileName = file.getName();
        manager.start();
    }

    /** Kind 7, as a launcher's callback: the result goes to onActivityResult. */
    @Override
    public final void d(Object result) {
        onActivityResult(result);
    }

    @Override
    public final void onActivityResult(Object result) {
        if (result == null) {
            return;
        }
        if (kind == 2) {
            ActivityEditCategories activity = (ActivityEditCategories) target;
            activity.iconName = (String) result;
            if (activity.categoryImage != null) {
                activity.categoryImage.setImageResource(activity.iconHelper.getIconResource(activity.iconName));
            }
        } else {
            Layer layer = (Layer) target;
            ((ImportState) layer.viewModel).startImport((Context) layer.context, (Uri) result);
        }
    }

    @Override
    public final void onSuccess(Object result) {
        ((Function1) target).invoke(result);
    }

    @Override
    public final void onFailure(Exception error) {
        ((Function1) target).invoke(error);
    }
}
