package unnamed;

/**
 * Message type named in a message info.
 */
public final class MessageType extends ProtoMessageBase {
    private static final MessageType DEFAULT_INSTANCE = new MessageType();

    static {
        registerDefaultInstance(MessageType.class, DEFAULT_INSTANCE);
    }

    public static MessageType getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
