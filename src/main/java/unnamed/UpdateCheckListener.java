/*
 * Serves two uses, picked by constructor. For a license-purchase activity, a success schedules a
 * PurchaseResultTask on the UI thread with the request id and both results; for an UpdateLauncher,
 * a failure is logged and clears its checked flag.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

import mic.app.gastosdiarios.activities.ActivityLicensePurchase;

public final class UpdateCheckListener implements SuccessListener, OnFailureListener {
    public final int requestId;
    /**
     * Holds either the activity or an UpdateLauncher; each callback casts it to the type it needs,
     * so the listener must be given the matching target.
     */
    public final Object target;

    public UpdateCheckListener(int paramRequestId, UpdateLauncher paramUpdateLauncher) {
        requestId = paramRequestId;
        target = paramUpdateLauncher;
    }

    @Override
    public void onSuccess(ConfigItem paramResult, QueryResult paramT) {
        ActivityLicensePurchase activity = (ActivityLicensePurchase) target;
        activity.runOnUiThread(new PurchaseResultTask(activity, requestId, paramT, paramResult));
    }

    @Override
    public void onFailure(Exception paramException) {
        UpdateLauncher launcher = (UpdateLauncher) target;
        // Only the most recent query reports its failure
        if (requestId == launcher.retryCount) {
            launcher.updateChecked = false;
            Log.e("UPDATE_MANAGER", "Unable to query update state", paramException);
        }
    }

    public UpdateCheckListener(ActivityLicensePurchase paramActivity, int paramRequestId) {
        target = paramActivity;
        requestId = paramRequestId;
    }
}
