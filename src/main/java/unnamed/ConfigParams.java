/*
 * Holds the single default instance of this message type, which is registered with the message
 * base class when the class loads.
 */
package unnamed;

/**
 * Parameters of a versioned configuration.
 */
public final class ConfigParams extends ProtoMessageBase {
    private static final ConfigParams DEFAULT_INSTANCE = new ConfigParams();

    static {
        registerDefaultInstance(ConfigParams.class, DEFAULT_INSTANCE);
    }

    public static ConfigParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
