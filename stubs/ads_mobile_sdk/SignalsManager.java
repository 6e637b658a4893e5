// Stands in for the ads SDK's signal manager (package ads_mobile_sdk), which no registry serves.
package ads_mobile_sdk;

import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

import unnamed.EngineHolder;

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
