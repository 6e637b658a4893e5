// Stands in for the ads SDK's timed event session (package ads_mobile_sdk), which no registry serves.
package ads_mobile_sdk;

import android.os.SystemClock;
import android.util.Log;

/**
 * Times one engine step and logs how long it took.
 */
public final class EventSession {
    public final EventId id;
    public final Object reporter;
    public final Object config;
    private long startedAt;

    public EventSession(EventId id, Object reporter, Object config) {
        this.id = id;
        this.reporter = reporter;
        this.config = config;
    }

    public void start() {
        startedAt = SystemClock.elapsedRealtime();
    }

    public void end() {
        Log.d("Ads", id + " took " + (SystemClock.elapsedRealtime() - startedAt) + " ms");
    }
}
