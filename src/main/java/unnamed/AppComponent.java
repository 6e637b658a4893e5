package unnamed;

import com.google.android.play.core.appupdate.AppUpdateManager;

/**
 * The app update component: the Play app update manager the update screen's model uses.
 */
public final class AppComponent {
    public final AppUpdateManager appUpdateManager;

    public AppComponent(AppUpdateManager appUpdateManager) {
        this.appUpdateManager = appUpdateManager;
    }
}
