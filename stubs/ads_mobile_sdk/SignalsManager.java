// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: the manager of the signal engine.
package ads_mobile_sdk;

import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the signal engine, the reporter of its events and the SDK version it was loaded with.
 */
public final class SignalsManager {
    public final EngineHolder engineHolder;
    public final Reporter eventReporter = id -> Log.w("Ads", "signal engine event: " + id);
    public final AtomicReference<String> sdkVersion = new AtomicReference<>("");

    public SignalsManager(EngineHolder engineHolder) {
        this.engineHolder = engineHolder;
    }

    /** Receives the engine's events. */
    public interface Reporter {
        void report(EventId id);
    }
}
