/*
 * Watches for the one activity the form is shown on to be destroyed. When it is, the form's dialog
 * is dismissed and these callbacks unregister themselves. Only onActivityDestroyed acts; every
 * other lifecycle event is ignored.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Closes the consent form when the activity it is shown on goes away. */
public final class ConsentLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public final ConsentForm form;
    public final Activity activity;

    public ConsentLifecycleCallbacks(ConsentForm form, Activity activity) {
        this.form = form;
        this.activity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity destroyed) {
        // The application reports every activity's lifecycle here, so events of other activities
        // must be skipped.
        if (destroyed == activity) {
            if (form.dialog != null) {
                form.dialog.dismiss();
            }
            form.application.unregisterActivityLifecycleCallbacks(this);
            // compareAndSet leaves the form's reference alone if other callbacks were stored there
            // after these ones.
            form.lifecycleCallbacks.compareAndSet(this, null);
        }
    }

    @Override
    public void onActivityCreated(Activity a, Bundle b) {
    }

    @Override
    public void onActivityStarted(Activity a) {
    }

    @Override
    public void onActivityResumed(Activity a) {
    }

    @Override
    public void onActivityPaused(Activity a) {
    }

    @Override
    public void onActivityStopped(Activity a) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle b) {
    }
}
