/*
 * Drives the cloud-backup loading dialog for an Activity. showLoadingDialog builds a
 * LoadingDialogFragment with the server title, the given message, a cloud icon and the stored
 * backup email, then adds it through the fragment manager. handleDialogAction acts only while the
 * activity is alive and that dialog is still showing: it either dismisses the dialog and starts
 * the session flow, or sends a backup-list request whose outcome goes to a CallbackHandler.
 * dismissDialog and setDialogMessage act on the last dialog shown and do nothing when none is
 * held. The context must be an Activity that is also a SessionSource.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;

import androidx.fragment.app.FragmentManager;

import mic.app.gastosdiarios.R;

import org.json.JSONObject;

public final class BackupDialogController extends TaskExecutor {
    public final String backupEmail;
    /**
     * Last dialog built by showLoadingDialog; reset to null by dismissDialog.
     */
    public LoadingDialogFragment dialog;
    public final FragmentManager fragmentManager;
    public final Context context;
    public final DialogHelper storage;
    /**
     * Wraps an UpdateTask bound to this controller; its value is cast to SessionController when
     * action 0 runs.
     */
    public final LazyValue viewModelLazy;

    public BackupDialogController(Context context, FragmentManager fragmentLogger) {
        // getClass() throws a NullPointerException at once when context is null.
        context.getClass();
        this.context = context;
        this.fragmentManager = fragmentLogger;
        UpdateTask updateTask = new UpdateTask(this, 26);
        this.viewModelLazy = new LazyValue(updateTask);
        this.storage = new DialogHelper(context);
        String string = new ExpenseUtils(context, 24).getStorePreferences().getString("backup_email", "");
        // Falls back to an empty string when the stored preference is null, so backupEmail is
        // never null.
        this.backupEmail = string != null ? string : "";
    }

    public final boolean isActivityAlive() {
        // The cast requires the context to be an Activity; a finishing or destroyed activity
        // counts as gone.
        Activity activity = (Activity) this.context;
        return !activity.isFinishing() && !activity.isDestroyed();
    }

    public final void dismissDialog() {
        SignInRequest signInRequest = this.dialog;
        if (signInRequest != null) {
            signInRequest.dismiss();
        }
        // Cleared even when no dialog was held, so later calls see no dialog.
        this.dialog = null;
    }

    public final void setDialogMessage(String str) {
        LoadingDialogFragment loadingDialogFragment = this.dialog;
        if (loadingDialogFragment != null) {
            loadingDialogFragment.showFinalMessage(str);
        }
    }

    public final void showLoadingDialog(int i) {
        Log.i("SERVER_RESPONSE", "showDialogLoading()");
        Log.i("DIALOG_LOADING", "initServer()");
        LoadingDialogFragment loadingDialog = new LoadingDialogFragment();
        int i2 = R.string.server;
        String str = this.backupEmail;
        loadingDialog.loadingStyle = new LocalConfigState(3);
        loadingDialog.email = str;
        loadingDialog.titleResId = i2;
        loadingDialog.messageResId = i;
        loadingDialog.iconResId = R.drawable.ic_cloud;
        // Stored before the transaction so dismissDialog and setDialogMessage can reach the new
        // fragment.
        this.dialog = loadingDialog;
        // commitNow would throw once the manager has saved its state, so this branch adds the
        // fragment and commits with the flag set, without setting the dismissed and shownByMe
        // flags.
        if (this.fragmentManager.isStateSaved()) {
            FragmentTransactionHelper fragmentTransactionHelper = new FragmentTransactionHelper(this.fragmentManager);
            LoadingDialogFragment loadingDialogFragment = this.dialog;
            loadingDialogFragment.getClass();
            fragmentTransactionHelper.add(0, loadingDialogFragment, "", 1);
            fragmentTransactionHelper.commit(true);
            return;
        }
        SignInRequest signInRequest = this.dialog;
        if (signInRequest != null) {
            // Marks the fragment as shown here and not dismissed, then commits synchronously so
            // the dialog exists before this method returns.
            signInRequest.dismissed = false;
            signInRequest.shownByMe = true;
            FragmentTransactionHelper fragmentTransactionHelper2 = new FragmentTransactionHelper(this.fragmentManager);
            fragmentTransactionHelper2.reorderingAllowed = true;
            fragmentTransactionHelper2.add(0, signInRequest, "", 1);
            fragmentTransactionHelper2.commitNow();
        }
    }

    /**
     * Runs only while the loading dialog is showing: 0 starts the session flow,
     * 2 requests the backup list, any other value closes the dialog.
     */
    public final void handleDialogAction(int i, ActionCallback callback) {
        // Each failed check falls through to onComplete, so the caller is released even when
        // nothing runs.
        if (isActivityAlive()) {
            SignInRequest signInRequest = this.dialog;
            if (signInRequest != null) {
                Dialog dialog = signInRequest.dialog;
                if (dialog != null && dialog.isShowing()) {
                    Context context = this.context;
                    if (i == 0) {
                        // Dismisses and completes before the session starts, with an
                        // ActionDispatcher tied to this controller as its listener.
                        dismissDialog();
                        callback.onComplete();
                        ((SessionController) this.viewModelLazy.getValue()).start((SessionSource) context, new ActionDispatcher(this, 2));
                        return;
                    }
                    if (i == 2) {
                        Log.i("SERVER_RESPONSE", "requestGetBackups()");
                        HttpClient httpClient = new HttpClient(context);
                        // The callback goes into the handler, so on this branch completion is left
                        // to the request's outcome and is not called here.
                        CallbackHandler callbackHandler = new CallbackHandler(23, this, callback);
                        Log.i("REQUEST_BACKUPS_S3", "getList(): https://api.example/backups/get-sqlite-files");
                        JSONObject requestBody = httpClient.createRequestBody();
                        BackupListListener listener = new BackupListListener(httpClient, callbackHandler);
                        BackupListListener errorListener = new BackupListListener(httpClient, callbackHandler);
                        // The same handler backs both the success listener and the error listener.
                        TaskExecutor.submit(new BackendRequest(httpClient, requestBody, listener, errorListener));
                        return;
                    }
                    dismissDialog();
                    callback.onComplete();
                    return;
                }
            }
        }
        callback.onComplete();
    }
}
