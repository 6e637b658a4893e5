/*
 * Each callback acts only when kind matches, or when the reported activity is the very object held
 * in target. As a result, an instance registered with several sources ignores events that are not
 * its own. Kinds 0 and 1 cast target to different types, so the target passed in must suit its
 * kind.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.common.api.internal.BackgroundDetector;

/**
 * Merged lifecycle callbacks: with an activity it watches that activity through a relaunch
 * (started, destroyed, the relaunch token); kind 0 reloads an AttachmentContext's restored photos
 * when its host starts; kind 1 records a Firebase app's background state.
 */
public final class LifecycleCallback implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver,
        BackgroundDetector.BackgroundStateChangeListener {
    /**
     * Selects the role: kinds 0 and 1 come from the two-argument constructor, and 2 from the
     * activity constructor.
     */
    public final int kind;
    public final Object target;
    /**
     * Assigned only on the target activity's destroy, where it is set to null.
     */
    public Object currentlyRecreatingToken;
    public boolean started;
    public boolean destroyed;

    public LifecycleCallback(Activity activity) {
        this.kind = 2;
        this.target = activity;
    }

    public LifecycleCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        if (kind == 0) {
            AttachmentContext attachments = (AttachmentContext) target;
            // The flag is cleared before loading, so later starts skip the reload until state is
            // restored again.
            if (attachments.restoredFromState) {
                attachments.restoredFromState = false;
                attachments.loadPhotos2();
            }
        }
    }

    @Override
    public void onBackgroundStateChanged(boolean background) {
        if (kind == 1) {
            ((AppInfoRegistry) ((MultiPurposeDelegate) target).delegate).inBackground = background;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Identity check, so callbacks for any other activity, even one of the same class, leave
        // the flags alone.
        if (activity == target) {
            started = true;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activity == target) {
            destroyed = true;
            currentlyRecreatingToken = null;
        }
    }
}
