package unnamed;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;

/**
 * Play's answer about an update: the available version, availability (2 is available), install
 * status (11 is downloaded), whether a flexible update may start, and whether this answer was
 * already used to start one.
 */
public final class UpdateInfo {
    public final AppUpdateInfo info;
    public final int availableVersion;
    public final int availability;
    public final int installStatus;
    public final boolean flowAllowed;
    public boolean used;

    public UpdateInfo(AppUpdateInfo info) {
        this.info = info;
        this.availableVersion = info.availableVersionCode();
        this.availability = info.updateAvailability();
        this.installStatus = info.installStatus();
        this.flowAllowed = info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE);
    }
}
