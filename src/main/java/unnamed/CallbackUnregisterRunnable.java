/*
 * When run, removes one activity lifecycle callback from the application given to the constructor.
 * run does the same whatever value kind holds.
 */
package unnamed;

import android.app.Application;

/** Removes an activity lifecycle callback once the relaunch it watched is over. */
public final class CallbackUnregisterRunnable implements Runnable {
    public final int kind;
    public final Application application;
    public final Application.ActivityLifecycleCallbacks callback;

    public CallbackUnregisterRunnable(int kind, Application application, Application.ActivityLifecycleCallbacks callback) {
        this.kind = kind;
        this.application = application;
        this.callback = callback;
    }

    @Override
    public void run() {
        application.unregisterActivityLifecycleCallbacks(callback);
    }
}
