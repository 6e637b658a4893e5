// Stands in for the ads SDK's signal engine state (package ads_mobile_sdk), which no registry serves.
package ads_mobile_sdk;

import java.util.HashMap;
import java.util.Map;

/**
 * The engine's logger, parameter providers and the parameters it always adds.
 */
public final class EngineState {
    public final EventLogger eventLogger;
    public final ParamRegistry registry = new ParamRegistry();
    public final Map<String, Object> fixedParams = new HashMap<>();

    public EngineState(EventLogger eventLogger) {
        this.eventLogger = eventLogger;
    }

    @SuppressWarnings("unchecked")
    public void addParams(HashMap params) {
        params.putAll(fixedParams);
    }
}
