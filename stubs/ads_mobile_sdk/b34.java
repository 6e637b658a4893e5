// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: the reporter of timed ad events.
package ads_mobile_sdk;

import android.os.SystemClock;
import android.util.Log;

import unnamed.ObservableTask;

/** Reports timed events (a reporter, b its configuration) and watches running tasks. */
public final class b34 {
    public final j21 a = new j21();
    public final Object b;

    public b34(Object config) {
        this.b = config;
    }

    /** Logs how long the task took once it is done. */
    public void a(is0 eventId, ObservableTask task) {
        long start = SystemClock.elapsedRealtime();
        task.addListener(() -> Log.d("Ads", eventId + " took " + (SystemClock.elapsedRealtime() - start) + " ms"), Runnable::run);
    }
}
