/*
 * Per-activity callbacks, registered before each activity is created, that update the shared
 * ProcessLifecycleOwner after that activity's own start and resume have run.
 */
package unnamed;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;

public final class PostLifecycleCallbacks
extends EmptyActivityLifecycleCallbacks {
    final ProcessLifecycleOwner tracker;

    public PostLifecycleCallbacks(ProcessLifecycleOwner lifecycleOwner) {
        this.tracker = lifecycleOwner;
    }

    @Override
    public final void onActivityPostResumed(Activity activity) {
        this.tracker.a();
    }

    @Override
    public final void onActivityPostStarted(Activity activity) {
        ProcessLifecycleOwner lifecycleOwner = this.tracker;
        // Only the start that moves a from 0 to 1 while d is set dispatches ON_START, which
        // happens after a stop has set d. Clearing d keeps later starts from repeating the event.
        if (++lifecycleOwner.a == 1 && lifecycleOwner.d) {
            lifecycleOwner.f.handleLifecycleEvent(Lifecycle.Event.ON_START);
            lifecycleOwner.d = false;
        }
    }
}
