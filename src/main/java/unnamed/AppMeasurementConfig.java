package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The measurement configuration: flags, and the settings of the app's manifest meta-data.
 */
public final class AppMeasurementConfig {
    /** In-process uploads are used for delays below this, in milliseconds. */
    private static final long MAX_DELAY = 15_000L;
    public final Context context;

    public AppMeasurementConfig(Context context) {
        this.context = context;
    }

    public static long getMaxDelay() {
        return MAX_DELAY;
    }

    public boolean isFeatureEnabled(String appId, FlagValue flag) {
        FlagLoader.load();
        return flag.isTrue();
    }

    /** A boolean meta-data setting of the manifest, or null when it is not set. */
    public Boolean readBoolean(String name) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle data = info.metaData;
            return data != null && data.containsKey(name) ? data.getBoolean(name) : null;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
