package unnamed;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;

/**
 * Watches the download of a flexible update for the main screen (kind 1): once it is downloaded
 * the install screen opens.
 */
public final class UpdateLauncherCallback implements InstallStateUpdatedListener {
    public final UpdateLauncher launcher;
    public final int kind;

    public UpdateLauncherCallback(UpdateLauncher launcher, int kind) {
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public final void onStateUpdate(InstallState state) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            this.launcher.launchUpdate();
        }
    }
}
