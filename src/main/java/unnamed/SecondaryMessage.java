/*
 * Keeps one default instance of this message type and registers it with ProtoMessageBase in a
 * static block as the class loads.
 */
package unnamed;

/**
 * Second sub-message of a protobuf message.
 */
public final class SecondaryMessage extends ProtoMessageBase {
    private static final SecondaryMessage DEFAULT_INSTANCE = new SecondaryMessage();

    static {
        registerDefaultInstance(SecondaryMessage.class, DEFAULT_INSTANCE);
    }

    public static SecondaryMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
