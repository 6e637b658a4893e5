/*
 * Turns activity callbacks into counter updates on a shared ProcessLifecycleOwner. Before each
 * activity is created, it registers a PostLifecycleCallbacks that raises counter a after start;
 * here each pause lowers counter b and each stop lowers a. When b hits zero, the owner's runnable
 * g is posted on handler e after 700 ms. When a hits zero while flag c is set, ON_STOP is
 * dispatched and d is set, so a later start emits ON_START.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import androidx.lifecycle.Lifecycle;

public final class ActivityLifecycleTracker
extends EmptyActivityLifecycleCallbacks {
    final ProcessLifecycleOwner tracker;

    public ActivityLifecycleTracker(ProcessLifecycleOwner lifecycleOwner) {
        this.tracker = lifecycleOwner;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // Below API 29 the events come through the report fragment
        if (Build.VERSION.SDK_INT < 29) {
            int n = ReportFragment.b;
            // Expects the report fragment to be attached under this tag already, because its field
            // a is assigned straight after the lookup.
            Fragment fragment = activity.getFragmentManager()
                    .findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag");
            ((ReportFragment) fragment).a = this.tracker.h;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        ProcessLifecycleOwner lifecycleOwner = this.tracker;
        if (--lifecycleOwner.b == 0) {
            Handler handler = lifecycleOwner.e;
            handler.postDelayed(lifecycleOwner.g, 700L);
        }
    }

    @Override
    public final void onActivityPreCreated(Activity activity, Bundle bundle) {
        ActivityLifecycleRegistrar.m(activity, new PostLifecycleCallbacks(this.tracker));
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        ProcessLifecycleOwner lifecycleOwner = this.tracker;
        if (--lifecycleOwner.a == 0 && lifecycleOwner.c) {
            lifecycleOwner.f.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            lifecycleOwner.d = true;
        }
    }
}
