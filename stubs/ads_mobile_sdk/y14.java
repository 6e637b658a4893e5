// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: a timed ad event session.
package ads_mobile_sdk;

import android.os.SystemClock;
import android.util.Log;

/** Times one event: b() starts it, a(error) records a failure, a() ends and logs it. */
public final class y14 {
    public final is0 eventId;
    public final Object config;
    public final j21 reporter;
    private long startedAt;
    private Throwable error;

    public y14(is0 eventId, Object config, j21 reporter) {
        this.eventId = eventId;
        this.config = config;
        this.reporter = reporter;
    }

    public void b() {
        startedAt = SystemClock.elapsedRealtime();
    }

    public void a(Throwable error) {
        this.error = error;
    }

    public void a() {
        long latency = SystemClock.elapsedRealtime() - startedAt;
        if (error != null) {
            reporter.a(eventId.ordinal(), latency, error, null);
        } else {
            Log.d("Ads", eventId + " took " + latency + " ms");
        }
    }
}
