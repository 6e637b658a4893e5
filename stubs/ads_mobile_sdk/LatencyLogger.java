// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: the latency logger of the signal engine.
package ads_mobile_sdk;

import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Records how long engine steps took and logs failures. */
public final class LatencyLogger {
    public final Recorder recorder = new Recorder();

    public void logFailure(int code, long latencyMs, Throwable error) {
        Log.w("Ads", "engine step failed (" + code + ") after " + latencyMs + " ms", error);
    }

    /** Keeps the last latency of each step code. */
    public static final class Recorder {
        public final Map<Integer, Long> latencies = new ConcurrentHashMap<>();

        public void record(int code, long latencyMs, Object detail, Object extra) {
            latencies.put(code, latencyMs);
        }
    }
}
