// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: the listener of app-op activity.
package ads_mobile_sdk;

import android.app.AppOpsManager;

/** Tells its watcher when a watched op becomes active or inactive. */
public final class v84 implements AppOpsManager.OnOpActiveChangedListener {
    public final w84 watcher;

    public v84(w84 watcher) {
        this.watcher = watcher;
    }

    @Override
    public void onOpActiveChanged(String op, int uid, String packageName, boolean active) {
        watcher.active = active;
    }
}
