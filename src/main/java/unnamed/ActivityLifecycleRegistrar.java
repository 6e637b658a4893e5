package unnamed;

import android.app.Activity;
import android.app.Application;

/**
 * Registers lifecycle callbacks on one activity (API 29 and up).
 */
public final class ActivityLifecycleRegistrar {
    private ActivityLifecycleRegistrar() {
    }

    public static void m(Activity activity, Application.ActivityLifecycleCallbacks callbacks) {
        activity.registerActivityLifecycleCallbacks(callbacks);
    }
}
