/*
 * Keeps one shared default instance, registers it with ProtoMessageBase when the class loads, and
 * getDefaultInstance returns it.
 */
package unnamed;

/**
 * Sub-message of a lite message.
 */
public final class SubMessage extends ProtoMessageBase {
    private static final SubMessage DEFAULT_INSTANCE = new SubMessage();

    static {
        registerDefaultInstance(SubMessage.class, DEFAULT_INSTANCE);
    }

    public static SubMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
