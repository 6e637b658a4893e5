/*
 * Holds the single default instance of this message type, which is registered with the message
 * base class when the class loads.
 */
package unnamed;

/**
 * Configuration record message.
 */
public final class ConfigMessage2 extends ProtoMessageBase {
    private static final ConfigMessage2 DEFAULT_INSTANCE = new ConfigMessage2();

    static {
        registerDefaultInstance(ConfigMessage2.class, DEFAULT_INSTANCE);
    }

    public static ConfigMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
