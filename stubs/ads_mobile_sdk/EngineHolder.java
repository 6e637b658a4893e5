// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: the holder of the signal engine.
package ads_mobile_sdk;

/** Holds the signal engine once it is loaded; the engine code is not shipped, so none loads. */
public final class EngineHolder {
    public final LatencyLogger latencyLogger = new LatencyLogger();
    private volatile SignalsEngine engine;

    public SignalsEngine getEngine() {
        return engine;
    }

    public Object prepare(SignalRequest request) throws EngineException {
        if (request == null || request.config == null) {
            throw new EngineException(4001, "No engine configuration");
        }
        return request.config;
    }

    public void load(Object prepared) throws EngineException {
        throw new EngineException(4002, "The signal engine is not available");
    }
}
