/*
 * Runs one step of a Dropbox backup job held in a DropboxBackupManager, in one of two modes. Mode
 * 0 runs the manager's selected action and, on failure, sets running and statusMessage and reports
 * false to the callback. It then posts a mode 1 runnable to the main looper. Any other mode
 * updates the progress dialog from that shared state. For some actions it then dismisses the
 * dialog, opens the backup list or asks to confirm a restore.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;

import mic.app.gastosdiarios.R;

public final class DropboxRunnable implements Runnable {
    /**
     * 0 runs the action and then schedules the UI step; any other value runs the UI step.
     */
    public final int mode;
    public final DropboxBackupManager state;
    public final OnceRunner callback;

    public DropboxRunnable(DropboxBackupManager dropboxBackupManager, OnceRunner onceRunner, int i) {
        this.mode = i;
        this.state = dropboxBackupManager;
        this.callback = onceRunner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch(this.mode) {
            case 0:
        DropboxBackupManager dropboxBackupManager = this.state;
        ExpenseUtils dropboxClient = dropboxBackupManager.dropboxClient;
        Context context = dropboxBackupManager.context;
        OnceRunner onceRunner = this.callback;
        // With no client nothing runs, but the UI step below is still posted and shows whatever
        // statusMessage already holds.
        if (dropboxClient != null) {
            try {
                // Lets the compiler accept the catch clause below.
                if (false) {
                    throw (TokenRequestException) null;
                }
                // An action outside 1 to 5 runs nothing and falls through to the UI post.
                switch (dropboxBackupManager.action) {
                    case 1:
                        dropboxBackupManager.uploadDocument2();
                        break;
                    case 2:
                        dropboxBackupManager.uploadBackup2(onceRunner);
                        break;
                    case 3:
                        dropboxBackupManager.downloadBackup2();
                        break;
                    case 4:
                        dropboxBackupManager.listBackups();
                        break;
                    case 5:
                        Log.i("DROPBOX_V7", "automatic backup");
                        dropboxBackupManager.uploadBackup2(null);
                        break;
                }
            } catch (TokenRequestException e) {
                // The caller hears of the failure before the error text is built.
                if (onceRunner != null) {
                    onceRunner.runOnce(false);
                }
                String message = e.getMessage();
                // Set only on failure here; the UI step reads it to keep the dialog open for
                // action 5 and to skip the restore confirmation for action 3.
                dropboxBackupManager.running = true;
                // A message containing not_found is replaced by a resource string before being
                // appended to the generic retry text.
                if (message != null && StringEscaper.contains(message, "not_found", false)) {
                    message = context.getString(R.string.message_dropbox_05);
                }
                dropboxBackupManager.statusMessage = context.getString(R.string.message_error_try_again) + "\n\n" + message;
                // Token-related errors clear the stored Dropbox setting (int "dropbox" set to 0,
                // DROPBOX_CREDENTIAL removed). invalid_access_token also replaces the text with a
                // message followed by the settings path, built as settings title, "-", Dropbox
                // title.
                if (StringEscaper.contains(dropboxBackupManager.statusMessage, "token is malformed", false)
                        || StringEscaper.contains(dropboxBackupManager.statusMessage, "oauth2-access-token", false)
                        || StringEscaper.contains(dropboxBackupManager.statusMessage, "invalid_access_token", false)) {
                    SharedPreferences.Editor edit = dropboxBackupManager.preferences.edit();
                    edit.putInt("dropbox", 0).remove("DROPBOX_CREDENTIAL").apply();
                    if (StringEscaper.contains(dropboxBackupManager.statusMessage, "invalid_access_token", false)) {
                        dropboxBackupManager.statusMessage = context.getString(R.string.message_dropbox_03) + "\n\n" + context.getString(R.string.title_settings) + "-" + context.getString(R.string.dropbox);
                    }
                }
                TextBuilder.log("Error: ", e.getMessage(), "DROPBOX_V7");
            } catch (Exception e2) {
                if (onceRunner != null) {
                    onceRunner.runOnce(false);
                }
                // IOException(Throwable) takes the cause's toString as its message, so the text
                // shown includes the original exception's class name.
                IOException cause = new IOException(e2);
                dropboxBackupManager.running = true;
                dropboxBackupManager.statusMessage = StringUtils2.concat(context.getString(R.string.message_error_try_again), "\n\n", cause.getMessage());
                TextBuilder.log("Error: ", cause.getMessage(), "DROPBOX_V7");
            }
        }
        // Posted on every path, including a missing client, so the dialog always gets updated on
        // the main thread where its views may be touched.
        new Handler(Looper.getMainLooper()).post(new DropboxRunnable(dropboxBackupManager, onceRunner, 1));
                return;
            default:
                DropboxBackupManager dropboxBackupManager2 = this.state;
                Activity activity = dropboxBackupManager2.callbackListener;
                Context context2 = dropboxBackupManager2.context;
                ArrayList arrayList = dropboxBackupManager2.backupList;
                OnceRunner onceRunner2 = this.callback;
                // If the activity is gone or finishing, the UI is left alone and the callback is
                // told false.
                if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    Dialog dialog = dropboxBackupManager2.progressDialog;
                    // Each required view that is null ends the step with an exception from
                    // throwUninitialized rather than a silent skip.
                    if (dialog == null) {
                        ObjectUtils.throwUninitialized("dlgProgress");
                        throw null;
                    } else if (dialog.isShowing()) {
                        TextView textView = dropboxBackupManager2.messageView;
                        if (textView != null) {
                            textView.setText(dropboxBackupManager2.statusMessage);
                            View view = dropboxBackupManager2.progressBar;
                            if (view != null) {
                                view.setVisibility(View.GONE);
                                // The automatic backup shows no close button: the dialog is
                                // dismissed on success and left showing the error on failure.
                                if (dropboxBackupManager2.action == 5) {
                                    if (!dropboxBackupManager2.running) {
                                        dropboxBackupManager2.dismissDialog();
                                        return;
                                    }
                                    return;
                                }
                                View view2 = dropboxBackupManager2.closeButton;
                                if (view2 != null) {
                                    view2.setVisibility(View.VISIBLE);
                                    // A non-empty listing replaces the progress dialog with the
                                    // backups list; an empty one leaves the message and close
                                    // button showing.
                                    if (dropboxBackupManager2.action == 4 && !arrayList.isEmpty()) {
                                        Log.i("DROPBOX_V7", "showDialogBackups()");
                                        ActivityCallbacks2 activityCallbacks2 = dropboxBackupManager2.callbackListener;
                                        if (activityCallbacks2 != null) {
                                            dropboxBackupManager2.dismissDialog();
                                            BackupsDialogFragment.newInstance(dropboxBackupManager2.getAccountEmail(), arrayList, R.string.dropbox, 3, false).show(activityCallbacks2.getSupportFragmentManager(), "");
                                        } else {
                                            Log.e("DROPBOX_V7", "Activity is null, cannot show dialog.");
                                            String string = context2.getString(R.string.message_error_try_again);
                                            string.getClass();
                                            dropboxBackupManager2.statusMessage = string;
                                            dropboxBackupManager2.dismissDialog();
                                        }
                                    }
                                    // A successful download asks for confirmation before
                                    // restoring.
                                    if (dropboxBackupManager2.action == 3 && !dropboxBackupManager2.running) {
                                        Log.i("DROPBOX_V7", "showDialogConfirmRestore()");
                                        DialogHelper dialogHelper = new DialogHelper(context2);
                                        Dialog g = dialogHelper.createDialog(R.layout.dialog_confirm, true);
                                        TextView styleSecondaryText = ((ThemeHelper) dialogHelper.themeHelper).styleSecondaryText(R.id.textBody);
                                        styleSecondaryText.setText(R.string.message_question_04);
                                        View styleButton = ((ThemeHelper) dialogHelper.themeHelper).styleButton(R.id.buttonOk);
                                        View styleButton2 = ((ThemeHelper) dialogHelper.themeHelper).styleButton(R.id.buttonCancel);
                                        // The flag is shared by the OK click listener and the
                                        // dismiss listener, so the dismiss handling can tell a
                                        // confirmed close from a cancel.
                                        ConfirmFlag confirmFlag = new ConfirmFlag(0);
                                        DialogCloser dialogCloser = new DialogCloser(g, 1);
                                        ActivityCallbacks2 activityHolder = dropboxBackupManager2.callbackListener;
                                        if (activityHolder != null) {
                                            LifecycleOwnerHolder lifecycleOwnerHolder = activityHolder.getProvider();
                                            if (lifecycleOwnerHolder != null) {
                                                lifecycleOwnerHolder.addListener(dialogCloser);
                                            }
                                        }
                                        g.setOnDismissListener(new RestoreDismissListener(dropboxBackupManager2, dialogCloser, confirmFlag, onceRunner2));
                                        styleButton.setOnClickListener(new BackupConfirmClickListener(confirmFlag, g, dropboxBackupManager2, onceRunner2, 0));
                                        styleButton2.setOnClickListener(new DialogDismissListener(g, 27));
                                    }
                                } else {
                                    ObjectUtils.throwUninitialized("buttonClose");
                                    throw null;
                                }
                            } else {
                                ObjectUtils.throwUninitialized("progressAction");
                                throw null;
                            }
                        } else {
                            ObjectUtils.throwUninitialized("textMessage");
                            throw null;
                        }
                    } else if (onceRunner2 != null) {
                        onceRunner2.runOnce(false);
                    }
                } else if (onceRunner2 != null) {
                    onceRunner2.runOnce(false);
                }
        }
    }
}
