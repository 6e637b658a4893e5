/*
 * Keeps one default instance of this message type and registers it with ProtoMessageBase in a
 * static block as the class loads.
 */
package unnamed;

/**
 * Second part of a composite message.
 */
public final class SecondaryPartMessage extends ProtoMessageBase {
    private static final SecondaryPartMessage DEFAULT_INSTANCE = new SecondaryPartMessage();

    static {
        registerDefaultInstance(SecondaryPartMessage.class, DEFAULT_INSTANCE);
    }

    public static SecondaryPartMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
