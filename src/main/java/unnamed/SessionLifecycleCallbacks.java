package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Tells the session initiator when the app comes to the foreground (an activity resumes) and
 * goes to the background (it pauses), once sessions are enabled.
 */
public final class SessionLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public final SessionInitiator initiator;
    public volatile boolean enabled;

    public SessionLifecycleCallbacks(SessionInitiator initiator) {
        this.initiator = initiator;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (enabled) {
            initiator.appForegrounded();
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (enabled) {
            initiator.appBackgrounded();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
