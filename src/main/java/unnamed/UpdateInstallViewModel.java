package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

/**
 * The install screen's model: checks Play for the update and installs a downloaded one. Every
 * request gets a code; answers to older requests, or after the model is cleared, change nothing.
 */
public final class UpdateInstallViewModel extends Adapter {
    public final AppUpdateManager manager;
    public final MutableLiveData<UpdateState> state = new MutableLiveData<>();
    public final MutableLiveData<UpdateState> stateLiveData = state;
    public boolean checking;
    public boolean isChecking;
    public boolean isInstalling;
    public boolean cancelled;
    public int pendingRequestCode;

    public UpdateInstallViewModel(AppComponent component) {
        this.manager = component.appUpdateManager;
    }

    /** Asks Play for the update; install starts the downloaded update once it is confirmed. */
    public final void checkForUpdates(boolean install) {
        int requestCode = ++this.pendingRequestCode;
        this.checking = true;
        this.isChecking = true;
        this.state.setValue(UpdateState.CHECKING);
        this.manager.getAppUpdateInfo()
                .addOnSuccessListener(info -> onUpdateInfo(info, requestCode, install))
                .addOnFailureListener(new UpdateFailureListener(this, requestCode, 0))
                .addOnCompleteListener(task -> this.isChecking = false);
    }

    public final void onUpdateInfo(AppUpdateInfo info, int requestCode, boolean install) {
        if (this.cancelled || requestCode != this.pendingRequestCode) {
            return;
        }
        this.checking = false;
        if (info.installStatus() == InstallStatus.DOWNLOADED) {
            if (install) {
                completeUpdate();
            } else {
                this.state.setValue(UpdateState.READY);
            }
        } else if (info.installStatus() == InstallStatus.INSTALLED) {
            this.state.setValue(UpdateState.DONE);
        } else if (info.updateAvailability() == UpdateAvailability.UPDATE_NOT_AVAILABLE) {
            this.state.setValue(UpdateState.UNAVAILABLE);
        } else {
            this.state.setValue(UpdateState.CHECKING);
        }
    }

    /** Installs the downloaded update; Play restarts the app when it is done. */
    public final void completeUpdate() {
        int requestCode = ++this.pendingRequestCode;
        this.isInstalling = true;
        this.state.setValue(UpdateState.INSTALLING);
        this.manager.completeUpdate()
                .addOnFailureListener(new UpdateFailureListener(this, requestCode, 1))
                .addOnCompleteListener(task -> this.isInstalling = false);
    }

    @Override
    protected final void onCleared() {
        this.cancelled = true;
    }
}
