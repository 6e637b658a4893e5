/*
 * Message type with no fields of its own, whose default instance is registered on class load and
 * then returned by getDefaultInstance.
 */
package unnamed;

/**
 * Message field of a generated message.
 */
public final class ProtoField extends ProtoMessageBase {
    private static final ProtoField DEFAULT_INSTANCE = new ProtoField();

    static {
        registerDefaultInstance(ProtoField.class, DEFAULT_INSTANCE);
    }

    public static ProtoField getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
