package unnamed;

import android.app.Activity;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

/**
 * Connects an activity to the Play in-app update service.
 */
public final class ActivityBindings {
    private ActivityBindings() {
    }

    public static ActivityBinding forActivity(Activity activity) {
        return new ActivityBinding(AppUpdateManagerFactory.create(activity));
    }
}
