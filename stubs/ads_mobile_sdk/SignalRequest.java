// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: a request to load the signal engine.
package ads_mobile_sdk;

/** Asks for the signal engine of an SDK configuration. */
public final class SignalRequest {
    public final Config config;

    public SignalRequest(Config config) {
        this.config = config;
    }

    /** The configuration the engine is loaded for. */
    public interface Config {
        String versionName();
    }
}
