package unnamed;

import java.util.HashMap;

/**
 * The encoders a JSON data encoder was configured with: per-type object and value encoders, the
 * fallback for other types, and whether null values are skipped.
 */
public final class JsonEncoderConfig {
    public final HashMap serializers;
    public final HashMap deserializers;
    public final FallbackObjectEncoder fallbackAdapter;
    public final boolean lenient;

    public JsonEncoderConfig(HashMap serializers, HashMap deserializers, FallbackObjectEncoder fallbackAdapter,
            boolean lenient) {
        this.serializers = serializers;
        this.deserializers = deserializers;
        this.fallbackAdapter = fallbackAdapter;
        this.lenient = lenient;
    }
}
