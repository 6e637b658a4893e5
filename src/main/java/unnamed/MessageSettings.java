/*
 * Holds a single empty MessageSettings, registered under its class when the class loads and
 * returned by getDefaultInstance.
 */
package unnamed;

/**
 * Settings carried by a serialized message.
 */
public final class MessageSettings extends ProtoMessageBase {
    private static final MessageSettings DEFAULT_INSTANCE = new MessageSettings();

    static {
        registerDefaultInstance(MessageSettings.class, DEFAULT_INSTANCE);
    }

    public static MessageSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
