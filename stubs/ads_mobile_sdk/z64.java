// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: an ad overlay session.
package ads_mobile_sdk;

import android.os.Handler;
import android.os.Looper;

/** A session of an ad overlay; a() dismisses it, e schedules delayed work. */
public final class z64 {
    public final Scheduler e = new Scheduler();
    public volatile boolean dismissed;

    public void a() {
        dismissed = true;
    }

    /** Runs work later on the main thread. */
    public static final class Scheduler {
        private final Handler handler = new Handler(Looper.getMainLooper());

        public void a(Runnable work, long delayMs) {
            handler.postDelayed(work, delayMs);
        }
    }
}
