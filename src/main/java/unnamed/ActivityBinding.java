package unnamed;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;

/**
 * The Play in-app update service for one activity: update info, install-state observers and the
 * flexible update's consent screen. Without Play on the device its tasks fail.
 */
public final class ActivityBinding {
    public final AppUpdateManager manager;

    public ActivityBinding(AppUpdateManager manager) {
        this.manager = manager;
    }

    public final Task requestUpdateInfo() {
        return this.manager.getAppUpdateInfo().continueWith(task -> new UpdateInfo(task.getResult()));
    }

    public final void addObserver(InstallStateUpdatedListener listener) {
        this.manager.registerListener(listener);
    }

    public final void removeObserver(InstallStateUpdatedListener listener) {
        this.manager.unregisterListener(listener);
    }

    /** Opens Play's consent screen; the answer comes back to the activity under requestCode. */
    public final boolean startFlow(UpdateInfo info, Activity activity, int requestCode) throws IntentSender.SendIntentException {
        return this.manager.startUpdateFlowForResult(info.info, activity,
                AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE), requestCode);
    }
}
